/*
 * Stores flag values as booleans in private shared preferences, keyed by each flag's key.
 */
package com.telvinor.android.localfeaturetoggle

import android.content.Context
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagSource
import javax.inject.Inject

/**
 * Flags switched in the debug settings, kept across starts.
 */
class FeatureFlagDiskSourceImpl @Inject constructor(context: Context) : FeatureFlagSource {
    private val preferences = context.getSharedPreferences("local_feature_toggles", Context.MODE_PRIVATE)

    /**
     * Null for a flag never set here, which tells an absent value apart from a stored false; the
     * default given to getBoolean is then not reached.
     */
    override fun get(flag: FeatureFlag) = if (preferences.contains(flag.key)) preferences.getBoolean(flag.key, flag.defaultValue) else null

    override fun set(flag: FeatureFlag, enabled: Boolean) {
        preferences.edit().putBoolean(flag.key, enabled).apply()
    }
}
