package com.telvinor.android.bridges

/**
 * Told whether a bridge managed to hand the new data to the legacy dataset.
 */
interface BridgeListener {
    fun success()
    fun fail()
}
