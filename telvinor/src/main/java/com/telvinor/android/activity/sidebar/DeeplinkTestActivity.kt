/*
 * Shows a test screen whose four buttons each call deeplinkUtils.startDeeplinkToMenu with a fixed
 * latitude, longitude and restaurant id. onCreate inflates the binding, injects deeplinkUtils,
 * sets up the toolbar and marks the result as cancelled. Only then do the setup methods attach the
 * click listeners. On back, the screen reports RESULT_OK only when resultIntent carries extras.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.databinding.ActivityDeepLinkTestViewBinding
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import com.telvinor.android.util.DeeplinkUtils
import javax.inject.Inject

class DeeplinkTestActivity : AppCompatActivity() {

    /**
     * Returned with RESULT_OK from onBackPressed, but only once it holds at least one extra.
     */
    private val resultIntent = Intent()
    private lateinit var binding: ActivityDeepLinkTestViewBinding

    @Inject lateinit var deeplinkUtils: DeeplinkUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkTestViewBinding.inflate(layoutInflater)
        // Every click handler reads deeplinkUtils, so injection must complete before any button is
        // tapped; featureComponent is nullable, and if it is null the field stays unset.
        TakeawayApplication.featureComponent?.inject(this)
        setContentView(binding.root)

        setSupportActionBar(binding.deepLinkTestToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.deepLinkTestToolbar.setNavigationOnClickListener {
            finish()
            transitionExitSlideRightEnterSlideRight()
        }
        // Default result, so a plain back press or the toolbar exit reports cancellation.
        setResult(Activity.RESULT_CANCELED)
        setupValidDeeplink()
        setupGroceryDeeplink()
        setupInvalidCountryDeeplink()
        setupInvalidRestaurantDeeplink()
    }

    /**
     * Uses the same coordinates as setupValidDeeplink but a different restaurant id, so only the
     * id varies from the valid case.
     */
    private fun setupInvalidRestaurantDeeplink() {
        binding.deepLinkTestInvalidRestaurant.setOnClickListener {
            deeplinkUtils.startDeeplinkToMenu(
                activity = this,
                latitude = 52.373084,
                longitude = 13.458829,
                restaurantId = "UNKNOWN_REST_ID"
            )
        }
    }

    /**
     * Keeps the valid restaurant id "hot-flames" but sends different coordinates, so only the
     * location varies from the valid case.
     */
    private fun setupInvalidCountryDeeplink() {
        binding.deepLinkTestInvalidCountry.setOnClickListener {
            deeplinkUtils.startDeeplinkToMenu(
                activity = this,
                latitude = 44.059466,
                longitude = 11.588613,
                restaurantId = "hot-flames"
            )
        }
    }

    private fun setupValidDeeplink() {
        binding.deepLinkTestValid.setOnClickListener {
            deeplinkUtils.startDeeplinkToMenu(
                activity = this,
                latitude = 52.373084,
                longitude = 13.458829,
                restaurantId = "hot-flames"
            )
        }
    }

    private fun setupGroceryDeeplink() {
        binding.deepLinkTestGrocery.setOnClickListener {
            deeplinkUtils.startDeeplinkToMenu(
                activity = this,
                latitude = 52.3675734,
                longitude = 4.9041389,
                restaurantId = "shell-gooiseweg"
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }

    override fun onBackPressed() {
        val extras = resultIntent.extras
        // Non-empty extras mean there is something to return; otherwise the default handling
        // finishes with the RESULT_CANCELED set in onCreate.
        if (extras != null && extras.isEmpty.not()) {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
