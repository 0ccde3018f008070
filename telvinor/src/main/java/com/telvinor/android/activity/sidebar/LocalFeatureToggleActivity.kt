/*
 * Builds one SwitchCompat per entry in FLAGS, labelled with the flag's key. Each switch shows the
 * client's current value and writes every toggle straight back through featureFlagClient.
 */
package com.telvinor.android.activity.sidebar

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import javax.inject.Inject

/**
 * Debug screen: switches the app's local feature flags on and off.
 */
class LocalFeatureToggleActivity : AppCompatActivity() {

    @Inject
    lateinit var featureFlagClient: FeatureFlagClient

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the feature component is null, featureFlagClient stays unset and the first read in
        // the loop below throws.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            FLAGS.forEach { flag ->
                addView(SwitchCompat(context).apply {
                    text = flag.key
                    // Set before the listener is attached, so showing the stored value doesn't
                    // write it back.
                    isChecked = featureFlagClient.get(flag)
                    setOnCheckedChangeListener { _, checked -> featureFlagClient.set(flag, checked) }
                })
            }
        })
    }

    private companion object {
        /**
         * Only the flags in this list get a switch, and it holds one flag.
         */
        val FLAGS = listOf<FeatureFlag>(FeatureFlag.ForceDineInSupportedByAllRestaurants)
    }
}
