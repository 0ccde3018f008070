package com.telvinor.android.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import javax.inject.Inject

/**
 * Receives the app's links: keeps the link for the restaurant list and starts the app from the
 * splash screen, which loads the configuration first.
 */
class DeepLinkHandlerActivity : AppCompatActivity() {

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        intent.data?.let { link ->
            deepLinkRepository.setDeepLink(link)
            trackingManager.trackDeeplinkSuccess(link.scheme.orEmpty(), link.host.orEmpty())
        }
        startActivity(Intent(this, Splash::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
