/*
 * Runs the app's splash screen. It injects a view model factory, lazily builds the splash view
 * model, subscribes to its LiveData streams, and then starts the view model's loading tasks. The
 * streams carry location permission requests, configuration errors, emergency messages and the end
 * of loading. When loading ends, the activity waits out whatever remains of the splash animation,
 * opens the restaurants screen and finishes. Error dialogs let the user retry the tasks or close
 * the screen.
 */
package com.telvinor.android.newarch.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.dialogs.EmergencyMessageDialogFragment
import com.telvinor.android.newarch.general.PermissionCallback
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.restaurants.RestaurantsActivity
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import javax.inject.Inject

class SplashActivity : TakeawayActivity() {

    @Inject lateinit var factory: ViewModelInjectionFactory
    /**
     * Lazy, so the factory is read only on first access. That first access is in initUI, after
     * injection, and it also passes the Google API key to the view model.
     */
    internal val viewModel: SplashViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SplashViewModel::class.java).also {
            it.setGoogleApiKey(getString(R.string.google_api_key))
        }
    }

    companion object {
        private const val ANIMATION_DURATION: Long = 800
    }

    /**
     * Holds the delayed navigation so onDestroy can cancel it.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        // Must run before initUI, because that is where the lazy view model first reads the
        // lateinit factory. If orderFlowComponent is null, nothing is injected and that first
        // access throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
        initUI()
        // Called after all observers are attached in initUI.
        viewModel.startTasks()
    }

    override fun onDestroy() {
        // Drops the pending navigation post, so a destroyed activity never starts the next screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initUI() {
        subscribePermissionRequest()
        subscribeErrors()
        subscribeEmergencyMessage()
        subscribeLoadingFinished()
    }

    private fun subscribePermissionRequest() {
        viewModel.getLocationPermissionRequired().observe(this, Observer {
            // Below API 23 nothing is requested. A grant reruns the tasks, and a denial is
            // reported to the view model.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestLocationPermission(
                    4444,
                    PermissionCallback { _, granted ->
                        if (granted)
                            viewModel.retryTasks()
                        else
                            viewModel.userDeniedLocationPermission()
                    })
        })
    }

    private fun subscribeLoadingFinished() {
        // The end time is fixed when this runs during onCreate, not when loading finishes.
        val animationEndTime: Long = System.currentTimeMillis() + ANIMATION_DURATION

        viewModel
            .getLoadingFinished()
            .observe(this, Observer { restaurantListLocation ->

                    viewModel.setDefaultCountry("DE")

                    // Keep the splash visible until the animation has run its full length
                    val waitTimeLeft = Math.max(0L,
                            animationEndTime - System.currentTimeMillis())

                    // The wait is clamped at zero. With 800 ms of animation, loading that ends
                    // after 300 ms waits 500 ms, and loading that ends after 1000 ms navigates at
                    // once.
                    handler.postDelayed({
                        startActivity(RestaurantsActivity
                            .starterIntent(this, restaurantListLocation))
                        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
                        finish()
                    }, waitTimeLeft)
            })
    }

    private fun subscribeErrors() {
        viewModel
            .getConfigError()
            .observe(this, Observer {
                // A null error or a connection error shows the retry dialog, a date error shows
                // the device-time dialog, and any other code shows nothing.
                when (it?.errorCode) {
                    null, RequestErrorType.CONNECTION_ERROR.value -> showConnectionErrorDialog()
                    RequestErrorType.DATE_ERROR.value -> showDeviceTimeNotCorrectDialog()
                }
            })
    }

    private fun subscribeEmergencyMessage() {
        viewModel.getEmergencyMessage().observe(this, Observer { messageType ->
            messageType?.let { emergencyMessage ->
                val emergencyMessageDialog =
                    EmergencyMessageDialogFragment.Builder(this).setEmergencyMessage(emergencyMessage).build()

                // Runs only for a non-null message.
                emergencyMessageDialog.show(supportFragmentManager)
            }
        })
    }

    private fun showConnectionErrorDialog() {
        // The dialog cannot be cancelled, so the user must either retry the tasks or close the
        // splash screen.
        val errorDialog = ConnectionErrorDialogFragment.Builder(this)
                .setRetryCallback {
                    it.dismiss()
                    viewModel.retryTasks()
                }
                .setDismissCallback {
                    it.dismiss()
                    finish()
                }
                .setCancelable(false)
                .build()
        errorDialog.show(supportFragmentManager)
    }

    private fun showDeviceTimeNotCorrectDialog() {
        val errorDialog = MessageDialogFragment.Builder()
            .setTitle(TextProvider.get(
                this, R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error
            ))
            .setMessage(TextProvider.get(
                this, R.string.general_page, R.string.errors_section,
                R.string.errors_incorrect_date_error_message
            ))
            .setNegativeButton(TextProvider.get(
                this, R.string.general_page, R.string.actions_section, R.string.actions_cancel
            ), {
                it.dismiss()
                finish()
            })
            .setNeutralButton(
                TextProvider.get(
                    this, R.string.general_page, R.string.actions_section, R.string.actions_settings
                ), {
                    it.dismiss()
                    // Opens the system date settings and finishes the splash screen, so loading
                    // does not resume on return.
                    startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                    finish()
                }
            )
            .setCancelable(false)
            .build()
        errorDialog.show(supportFragmentManager)
    }
}
