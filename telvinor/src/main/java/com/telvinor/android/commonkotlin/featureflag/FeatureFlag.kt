package com.telvinor.android.commonkotlin.featureflag

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Flags switched on the device (debug settings), not by the remote feature service.
 */
sealed class FeatureFlag(val key: String, val defaultValue: Boolean) {
    object ForceDineInSupportedByAllRestaurants : FeatureFlag("force_dine_in_supported_by_all_restaurants", false)
}

interface FeatureFlagSource {
    fun get(flag: FeatureFlag): Boolean?
    fun set(flag: FeatureFlag, enabled: Boolean)
}

/**
 * A flag's value from the first source that holds one, else its default.
 */
class FeatureFlagClient(private val sources: List<FeatureFlagSource>) {
    fun get(flag: FeatureFlag): Boolean = sources.firstNotNullOfOrNull { it.get(flag) } ?: flag.defaultValue

    fun set(flag: FeatureFlag, enabled: Boolean) = sources.forEach { it.set(flag, enabled) }
}

@Singleton
class FeatureFlagMemorySource @Inject constructor() : FeatureFlagSource {
    private val values = mutableMapOf<String, Boolean>()

    override fun get(flag: FeatureFlag) = values[flag.key]

    override fun set(flag: FeatureFlag, enabled: Boolean) {
        values[flag.key] = enabled
    }
}
