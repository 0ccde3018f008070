package com.telvinor.android.optimizely

/**
 * Starts the remote feature service with its SDK key.
 */
interface FeatureSourceInitializer {
    fun init(key: String)
}
