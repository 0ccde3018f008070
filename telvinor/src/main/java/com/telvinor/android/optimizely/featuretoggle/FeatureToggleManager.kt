package com.telvinor.android.optimizely.featuretoggle

import com.telvinor.android.optimizely.feature.Feature
import com.telvinor.android.optimizely.feature.FeatureManager
import javax.inject.Inject

data class FeatureToggle(val isEnabled: Boolean)

/**
 * Country-bound toggles of the older screens, read from the remote feature service.
 */
class FeatureToggleManager @Inject constructor(private val featureManager: FeatureManager) {
    fun get(feature: Feature<String>) = FeatureToggle(featureManager.get(feature).value)
}

class Photography(countryCode: String) : Feature<String>("photography", attributes = mapOf("country" to countryCode))
