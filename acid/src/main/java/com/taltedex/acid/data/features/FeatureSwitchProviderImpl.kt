/*
 * Decides each switch by asking Apptimize whether the flag named by the feature's key is on.
 */
package com.taltedex.acid.data.features

import com.apptimize.Apptimize
import javax.inject.Inject

class FeatureSwitchProviderImpl @Inject constructor() : FeatureSwitchProvider {

    override fun isEnabled(feature: Feature): Boolean {
        return Apptimize.isFeatureFlagOn(feature.key)
    }

}
