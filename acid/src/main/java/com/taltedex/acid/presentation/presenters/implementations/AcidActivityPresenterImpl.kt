/*
 * Drives the main activity's startup and lifecycle. On create it checks Play services, loads
 * category colors and starts a SmartLock credential request. On resume it checks version
 * deprecation and registers the permission listener. Incoming intents are routed to the payment
 * flow, a deep-link screen stack, order confirmation or an address-based start screen. Each
 * asynchronous use case runs through the thread transformer, and its subscription goes into the
 * shared composite container, which onStop clears. The pending flags and stopped let onResume
 * restart a credential or sign-in request that was under way when the activity stopped.
 */
package com.taltedex.acid.presentation.presenters.implementations

import android.content.Intent
import android.net.Uri

import com.taltedex.acid.data.appforeground.AppForegroundState
import com.taltedex.acid.data.googleservices.credential.IntentWrapper
import com.taltedex.acid.data.staticrepo.models.CategoryColors
import com.taltedex.acid.domain.payment.PaymentProcess
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.categorycolor.GetCategoryColor
import com.taltedex.acid.domain.usecases.deprecation.CheckVersionDeprecation
import com.taltedex.acid.domain.usecases.googleSignIn.GetGoogleSignInIntent
import com.taltedex.acid.domain.usecases.smartlock.GET_CREDENTIAL_CODE
import com.taltedex.acid.domain.usecases.smartlock.GetSmartLockCredential
import com.taltedex.acid.domain.usecases.smartlock.SmartLockResult
import com.taltedex.acid.domain.usecases.users.LoginUser
import com.taltedex.acid.presentation.deeplink.DeepLinkDelegate
import com.taltedex.acid.presentation.events.LocationServiceSettingDialogEvent
import com.taltedex.acid.presentation.helpers.CategoryColorsManager
import com.taltedex.acid.presentation.helpers.DisplayOrderConfirmationData
import com.taltedex.acid.presentation.helpers.ExtractErrorCode
import com.taltedex.acid.presentation.helpers.permissions.PermissionRequestId
import com.taltedex.acid.presentation.helpers.permissions.PermissionsListener
import com.taltedex.acid.presentation.models.signin.GoogleSignInResponseWrapper
import com.taltedex.acid.presentation.models.smartlock.GoogleCredentialWrapper
import com.taltedex.acid.presentation.presenters.AcidActivityPresenter
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen
import com.taltedex.acid.presentation.views.AcidActivityView
import com.taltedex.acid.utils.googleplayservices.GooglePlayServicesChecker
import com.taltedex.acid.utils.rx.v1
import com.taltedex.acid.utils.rx.ThreadTransformer
import com.taltedex.acid.utils.rx.Unsubscriber
import com.taltedex.acid.utils.rx.subscriptions.Composite
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.deprecation.Deprecation
import com.taltedex.redpill.model.user.Authorization
import com.taltedex.redpill.model.user.UserSession

import de.greenrobot.event.EventBus

import java.io.Serializable

import javax.inject.Inject

import rx.functions.Action1

import timber.log.Timber

class AcidActivityPresenterImpl @Inject constructor(private val view: AcidActivityView,
                                                    private val paymentProcess: PaymentProcess,
                                                    private val checkVersionDeprecation: CheckVersionDeprecation,
                                                    private val getCurrentAddress: GetCurrentAddress,
                                                    private val getCategoryColor: GetCategoryColor,
                                                    private val appForegroundState: AppForegroundState,
                                                    private val googlePlayServicesChecker: GooglePlayServicesChecker,
                                                    private val getSmartLockCredential: GetSmartLockCredential,
                                                    private val getGoogleSignInAccount: GetGoogleSignInIntent,
                                                    private val loginUser: LoginUser,
                                                    @param:Composite private val subscriptions: Unsubscriber,
                                                    private val transformer: ThreadTransformer,
                                                    private val marketingTracker: MarketingTracker,
                                                    private val deepLinkDelegate: DeepLinkDelegate,
                                                    private val extractErrorCode: ExtractErrorCode,
                                                    private val categoryColorsManager: CategoryColorsManager,
                                                    private val permissionsListener: PermissionsListener,
                                                    private val bus: EventBus) : AcidActivityPresenter {

    // Status values compared with Deprecation.status; any other value shows no dialog.
    companion object {
        private const val DEPRECATED_STATUS = "deprecated"
        private const val FORCE_STATUS = "force"
        private const val OPTIONAL_STATUS = "optional"
    }

    // Set true when a SmartLock request starts and false in either callback, so it stays true only
    // if the request never delivered.
    private var smartLockPending = false
    // Same rule as smartLockPending, for the Google sign-in intent request.
    private var googleSignInPending = false
    // Set by onStop and consumed by the next onResume, so pending requests are retried only after
    // a real stop, not after a plain pause.
    private var stopped = false

    // Lifecycle
    override fun onCreate() {
        // Category colors are loaded only when Play services report available; otherwise the view
        // shows the error dialog with the status code.
        if (isGooglePlayServicesAvailable()) {
            loadCategoryColor()
        }
        // Runs whether or not Play services are available.
        requestSmartlockCredential()
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        val servicesStatus = googlePlayServicesChecker.isGooglePlayServicesAvailable()
        // 0 means the services are available
        val isAvailable = servicesStatus == 0
        if (!isAvailable) {
            view.showGooglePlayServicesErrorDialog(servicesStatus)
        }
        return isAvailable
    }

    private fun loadCategoryColor() {
        // Errors are only logged, so the category colors manager is left as it was.
        val subscription = getCategoryColor.call()
                .compose(transformer.applySchedulers<CategoryColors>())
                .subscribe(Action1<CategoryColors> { categoryColors -> categoryColorsManager.loadCategoryWithDefault(categoryColors) }, Action1<Throwable> { e -> Timber.d(e, "Unable to get category colors") });
        subscriptions.add(subscription)
    }

    // A data URI with a payload query parameter is treated as a payment response, any other URI as
    // a deep link, and an intent without data is routed by its extras.
    override fun onNewIntent(intent: Intent) {
        val data = intent.data
        if (data != null) {
            if (data.queryParameterNames.contains("payload")) {
                paymentProcess.inputResponseUri(data)
            } else {
                handleDeepLink(data)
            }
        } else {
            openScreenForIntent(intent)
        }
    }

    private fun handleDeepLink(uri: Uri) {
        val subscription = deepLinkDelegate
                .getScreenStackFromNewDeepLinkUri(uri)
                .compose(transformer.applySchedulers<List<Screen>>())
                .subscribe(Action1<List<Screen>> { screens -> onScreensReceived(screens) }, Action1<Throwable> { e -> Timber.d(e, "Unable to process deep link") });
        subscriptions.add(subscription)
    }

    // An empty stack leaves the current flow untouched; otherwise history is cleared first so the
    // deep-link screens replace it.
    private fun onScreensReceived(screens: List<Screen>) {
        if (!screens.isEmpty()) {
            view.clearFlowHistory()
            view.redirectAppByDeepLink(screens)
        }
    }

    // Does nothing when the intent has no extras, so no start screen is chosen.
    private fun openScreenForIntent(intent: Intent) {
        val extras = intent.extras
        var incomingData: Serializable?
        if (extras != null) {
            incomingData = extras.getSerializable("orderConfirmation.notification.data")
            // Only a DisplayOrderConfirmationData payload opens order confirmation; a missing or
            // different value falls back to the saved-address lookup.
            if (incomingData is DisplayOrderConfirmationData) {
                getOrderToStartAppFromOCP(incomingData)
            } else {
                getAddressToStartApp()
            }
        }
    }

    private fun getOrderToStartAppFromOCP(data: DisplayOrderConfirmationData) {
        view.redirectToOrderConfirmation(data.orderId)
    }

    private fun getAddressToStartApp() {
        val subscription = getCurrentAddress.call()
                .compose(transformer.applySchedulers<Address>())
                .subscribe(Action1<Address> { address -> goToExpectedScreen(address) }, Action1<Throwable> { error -> handleGetSavedAddressError(error) });
        subscriptions.add(subscription)
    }

    // A null address sends the user to onboarding; any address opens the category dashboard.
    private fun goToExpectedScreen(address: Address?) {
        if (address == null) {
            view.redirectAppToScreenWithoutFoundAddress(OnboardingScreen.getInstance())
        } else {
            view.redirectAppToCategoryDashboardScreen(CategoryDashboardScreen.getInstance())
        }
    }

    // A failed lookup is handled like a missing address, so the app still reaches onboarding.
    private fun handleGetSavedAddressError(error: Throwable) {
        Timber.d(error, "Unable to get saved address")
        view.redirectAppToScreenWithoutFoundAddress(OnboardingScreen.getInstance())
    }

    // The deprecation check runs on every resume, not only after a stop.
    override fun onResume() {
        checkForVersionDeprecation()
        // If a request was cleared by onStop before it delivered, its flag is still true here and
        // the request is issued again.
        if (stopped) {
            stopped = false
            if (smartLockPending) {
                requestSmartlockCredential()
            }
            if (googleSignInPending) {
                signInGoogle()
            }
        }
        // Paired with unregister in onPause, so the listener is registered only while the activity
        // is resumed.
        permissionsListener.register()
    }

    private fun checkForVersionDeprecation() {
        val subscription = checkVersionDeprecation().v1
                .compose(transformer.applySingleSchedulers<Deprecation>())
                .subscribe(Action1<Deprecation> { deprecation -> handleDeprecationStatus(deprecation) }, Action1<Throwable> { e -> Timber.d(e, "Unable to fetch deprecation status") });
        subscriptions.add(subscription)
    }

    // Only a non-null status matching one of the three constants shows a dialog. For example,
    // "force" shows the forced update dialog with message, url and market, while "deprecated"
    // passes no market.
    private fun handleDeprecationStatus(deprecation: Deprecation?) {
        val status = deprecation?.status
        if (status != null) {
            when (status) {
                FORCE_STATUS -> view.showForcedUpdateDialog(deprecation?.message, deprecation?.url, deprecation?.market)
                OPTIONAL_STATUS -> view.showOptionalUpdateDialog(deprecation?.message, deprecation?.url, deprecation?.market)
                DEPRECATED_STATUS -> view.showDeprecatedDialog(deprecation?.message, deprecation?.url)
            }
        }
    }

    override fun onPause() {
        permissionsListener.unregister()
    }

    // Clearing the container means callbacks from requests in flight may never run, which is why
    // the pending flags are kept and retried in onResume.
    override fun onStop() {
        subscriptions.clear()
        stopped = true
    }

    override fun postSettingDialogEvent(requestCode: Int, resultCode: Int) {
        bus.post(LocationServiceSettingDialogEvent(requestCode, resultCode))
    }

    override fun updateAppForegroundState(foregroundState: Boolean) {
        appForegroundState.update(foregroundState)
    }

    // Only the location request code is forwarded; results for any other code are ignored.
    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == PermissionRequestId.LOCATION.value) {
            permissionsListener.onRequestPermissionsResult(PermissionRequestId.LOCATION, grantResults)
        }
    }

    /** Smartlock  */
    private fun requestSmartlockCredential() {
        // Set before subscribing and cleared in both callbacks, so onResume can tell whether this
        // request finished.
        smartLockPending = true
        val subscription = getSmartLockCredential().v1
                .compose(transformer.applySingleSchedulers<SmartLockResult>())
                .subscribe(Action1<SmartLockResult> { result ->
                            smartLockPending = false
                            handleSmartLockResult(result)
                        },
                        Action1<Throwable> { e ->
                            smartLockPending = false
                            Timber.d(e, "SmartLock: Unexpected error when trying to log in")
                            handleLoginError(e)
                        });
        subscriptions.add(subscription)
    }

    private fun handleSmartLockResult(result: SmartLockResult) {
        // Needs resolution asks the view to resolve it with GET_CREDENTIAL_CODE, a found
        // credential logs in directly, a sign-in request starts Google sign-in, and any other
        // result is only logged.
        when (result) {
            is SmartLockResult.ResolutionRequired -> view.solveSmartLockConflict(result, GET_CREDENTIAL_CODE)
            is SmartLockResult.CredentialFound -> loginUser(result.auth)
            is SmartLockResult.RequestSignIn -> signInGoogle()
            else -> Timber.d("SmartLock: No action needed for " + result.javaClass.simpleName)
        }
    }

    private fun signInGoogle() {
        // Same pending pattern as the SmartLock request. On success the view launches the wrapped
        // intent, and its result comes back through handleResponseFromSignInOperation.
        googleSignInPending = true
        val subscription = getGoogleSignInAccount().v1
                .compose(transformer.applySingleSchedulers<IntentWrapper>())
                .subscribe(Action1<IntentWrapper> { signInResult ->
                            googleSignInPending = false
                            view.triggerActivityForResult(signInResult)
                        },
                        Action1<Throwable> { e ->
                            googleSignInPending = false
                            handleLoginError(e)
                        });
        subscriptions.add(subscription)
    }

    // Every login through this presenter is tracked as an "email" login in the SMARTLOCK context,
    // including logins that came from Google sign-in.
    private fun handleLoginSuccess(session: UserSession) {
        marketingTracker.trackLoginSuccess(session, "email", LoginContext.SMARTLOCK)
    }

    private fun handleLoginError(error: Throwable) {
        // Failures from the credential request, the sign-in intent request and the login call all
        // end here with the same labels.
        marketingTracker.trackLoginFailure("email", extractErrorCode(error), LoginContext.SMARTLOCK)
    }

    // A successful session is only reported to the marketing tracker; no navigation follows from
    // this presenter.
    override fun loginUser(authorization: Authorization) {
        val subscription = loginUser.call(authorization)
                .compose(transformer.applySchedulers<UserSession>())
                .subscribe(Action1<UserSession> { session -> handleLoginSuccess(session) },
                        Action1<Throwable> { error -> handleLoginError(error) });
        subscriptions.add(subscription)
    }

    override fun handleSmartlockLogin(credentialWrapper: GoogleCredentialWrapper) {
        // A credential of the Google accounts type is sent to Google sign-in rather than used
        // directly.
        if ("https://accounts.google.com" == credentialWrapper.accountType) {
            signInGoogle()
        } else if (credentialWrapper.hasValidCredential()) {
            loginUser(buildAuthorization(credentialWrapper)) //Login using username and password
        }
    }

    private fun buildAuthorization(credentialWrapper: GoogleCredentialWrapper): Authorization {
        return Authorization(credentialWrapper.email, credentialWrapper.password)
    }

    // A null authorization from the sign-in result is only logged as an error, with no tracking
    // and no retry.
    override fun handleResponseFromSignInOperation(googleSignInAccountWrapper: GoogleSignInResponseWrapper) {
        val authorization = googleSignInAccountWrapper.getAuthorization()
        if (authorization != null) {
            loginUser(authorization)
        } else {
            Timber.e("Smartlock Error. Failed attempt to login after getting Sign In account")
        }
    }
}
