/*
 * The screen shows the current web-service base URL, a button to the local flag screen, and one
 * button per entry of the view model's featureUrls. Tapping an entry stores its URL as the new
 * base and restarts the app from Splash on a fresh task. Injection must finish before the lazy
 * viewModel is first read, because building it needs factory.
 */
package com.telvinor.android.activity.sidebar

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.Splash
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.core.sidebar.DebugSettingsViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import javax.inject.Inject

/**
 * Debug screen (unlocked in the side menu): picks the web service the app talks to, from the
 * list the feature URLs service offers, and starts the app again; opens the local feature flags.
 */
class DebugSettingsActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var takeawayConfiguration: TakeawayConfiguration

    private val viewModel by lazy { ViewModelProvider(this, factory)[DebugSettingsViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. If the feature component is null, nothing is set,
        // and the first read of a lateinit field throws UninitializedPropertyAccessException.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        viewModel.featureUrls.observe(this) { urls ->
            list.removeAllViews()
            list.addView(TextView(this).apply { text = takeawayConfiguration.webServiceBaseUrl })
            list.addView(Button(this).apply {
                text = LocalFeatureToggleActivity::class.java.simpleName
                setOnClickListener { startActivity(Intent(context, LocalFeatureToggleActivity::class.java)) }
            })
            urls.forEach { featureUrl ->
                list.addView(Button(this).apply {
                    text = featureUrl.name
                    setOnClickListener {
                        takeawayConfiguration.webServiceBaseUrl = featureUrl.url
                        // The new URL is written before the restart. NEW_TASK together with
                        // CLEAR_TASK drops every activity on the back stack, so screens started
                        // with the old URL don't stay behind.
                        startActivity(Intent(context, Splash::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    }
                })
            }
        }
        viewModel.loadFeatureUrls()
    }
}
