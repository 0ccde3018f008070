/*
 * Runs the app's start screen. It stores any link in the launching intent, asks for the location
 * permission when it is not yet granted, starts the view model's start-up tasks, and moves on to
 * RestaurantListActivity. Two flags, loaded and permissionAnswered, record when the tasks have
 * finished and when the permission request was answered. openRestaurantList is called after each
 * of those events and acts only when both flags are set. A configuration error opens a blocking
 * dialog that either retries the tasks or leaves.
 */
package com.telvinor.android.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.PermissionUtils
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.enums.RequestErrorType
import javax.inject.Inject

/**
 * The launcher: loads the configuration, language, order mode and payment methods through its
 * view model, asks for the location permission, and opens the restaurant list. A link the app
 * was opened with is kept for the list to handle.
 */
class Splash : BaseActivity() {

    /**
     * Set by the inject call in onCreate; the view model is built from it on first access.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Receives the launching intent's link, if there is one.
     */
    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    /**
     * Built lazily with the injected factory, so it must not be read before the inject call in
     * onCreate. ViewModelProvider returns the same instance across configuration changes.
     */
    private val viewModel: SplashViewModel by lazy { ViewModelProvider(this, factory)[SplashViewModel::class.java] }

    /**
     * Set once the view model reports that loading has finished.
     */
    private var loaded = false
    /**
     * True when the permission was already granted at start, or once any answer to
     * LOCATION_PERMISSION_REQUEST arrives, whether granted or denied.
     */
    private var permissionAnswered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fields are set when the superclass's
        // onCreate runs. If the component is null, nothing is injected and the first lateinit read
        // throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        // Only a launch that carries a data URI stores a link; a plain launcher start leaves the
        // repository unchanged.
        intent.data?.let { deepLinkRepository.setDeepLink(it) }
        // Observers are attached before startTasks runs, so every result the tasks post has an
        // observer.
        subscribe()
        permissionAnswered = PermissionUtils.isLocationPermissionGranted(this)
        // The answer comes back in onRequestPermissionsResult, which sets permissionAnswered and
        // tries to open the list.
        if (!permissionAnswered) PermissionUtils.requestLocationPermission(this, LOCATION_PERMISSION_REQUEST)
        viewModel.startTasks()
    }

    private fun subscribe() {
        viewModel.getConfigError().observe(this) {
            // A null error, or any code other than DATE_ERROR's value, gets the connection dialog
            // with a retry.
            if (it?.errorCode == RequestErrorType.DATE_ERROR.value) showDeviceTimeNotCorrectDialog() else showConnectionErrorDialog()
        }
        viewModel.getEmergencyMessage().observe(this) { message ->
            message?.let { showEmergencyMessage(EmergencyMessage(it)) }
        }
        // The splash stays at least ANIMATION_DURATION on screen.
        val animationEndTime = System.currentTimeMillis() + ANIMATION_DURATION
        viewModel.getLoadingFinished().observe(this) {
            loaded = true
            // Example: if loading ends 300 ms after subscribe, the post waits 800 − 300 = 500 ms.
            // If it ends after 1 000 ms, the difference is negative and maxOf makes the delay 0.
            Handler(Looper.getMainLooper()).postDelayed(::openRestaurantList, maxOf(0L, animationEndTime - System.currentTimeMillis()))
        }
    }

    // Opens the list once the start-up tasks are done and the location permission was answered.
    private fun openRestaurantList() {
        // Called from both the delayed post and the permission result, so whichever comes second
        // opens the list. The finishing and destroyed checks make a post that arrives after
        // finish() do nothing.
        if (!loaded || !permissionAnswered || isFinishing || isDestroyed) return
        startActivity(Intent(this, RestaurantListActivity::class.java))
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            permissionAnswered = true
            openRestaurantList()
        }
    }

    private fun showConnectionErrorDialog() {
        AlertDialog.Builder(this)
            .setTitle(TextProviderImpl.get("takeaway", "dialog", "connection_problem_title"))
            .setMessage(TextProviderImpl.get("takeaway", "dialog", "connection_problem_message"))
            .setPositiveButton(TextProviderImpl.get("takeaway", "general", "try_again_button")) { dialog, _ ->
                dialog.dismiss()
                // Restarts the start-up tasks; the next error or success arrives through the same
                // observers.
                viewModel.retryTasks()
            }
            .setNegativeButton(TextProviderImpl.get("takeaway", "dialog", "cancel_dialog")) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    private fun showDeviceTimeNotCorrectDialog() {
        AlertDialog.Builder(this)
            .setTitle(TextProviderImpl.get("takeaway", "dialog", "date_incorrect_title"))
            .setMessage(TextProviderImpl.get("takeaway", "dialog", "date_incorrect_message_android"))
            .setNegativeButton(TextProviderImpl.get("takeaway", "dialog", "cancel_dialog")) { _, _ -> finish() }
            .setNeutralButton(TextProviderImpl.get("takeaway", "sidebar", "settings")) { _, _ ->
                startActivity(Intent(android.provider.Settings.ACTION_DATE_SETTINGS))
                // The splash closes after sending the user to the system date settings.
                finish()
            }
            .setCancelable(false)
            .show()
    }

    companion object {
        /**
         * Minimum splash time in milliseconds, counted from the moment subscribe runs.
         */
        private const val ANIMATION_DURATION = 800L
        /**
         * Request code matched in onRequestPermissionsResult to recognise the location request.
         */
        private const val LOCATION_PERMISSION_REQUEST = 4444
    }
}
