/*
 * Shows the support assistant as a dimmed, fixed-size pop-up window: an overview screen, with a
 * detail screen that slides in over it. onCreate reads the launch extras and passes them to two
 * injected view models. It then observes their LiveData and turns each emitted action model into a
 * dialer, browser tab, contact form, email or Zendesk chat launch. AssistantScreen sets the
 * currentScreen string from the overview's navigate-to-detail value, and that string decides where
 * back presses and Zendesk chat callbacks are routed. Launch it through newIntent, because
 * onCreate throws when any of the five string extras is missing.
 */
package com.telvinor.support.assistant

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.support.R
import com.telvinor.support.assistant.model.AssistantActionUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.ContactUsUiModel.ContactFormUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.ContactUsUiModel.EmailSupportUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.HelpCenterUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.PhoneCallUiModel
import com.telvinor.support.assistant.screen.detail.AssistantDetailScreen
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel
import com.telvinor.support.assistant.screen.overview.AssistantOverviewScreen
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel
import com.telvinor.support.chat.ZendeskChatDelegate
import com.telvinor.support.chat.provider.ZendeskChatProviderImpl
import com.telvinor.support.di.inject
import javax.inject.Inject
import javax.inject.Provider
import zendesk.chat.Chat

open class AssistantActivity : FragmentActivity() {

    /**
     * Each provider's get() is called only from a viewModels factory, which runs only when no
     * retained instance exists yet, so a recreated activity reuses the same view model.
     */
    @Inject
    lateinit var overviewViewModelProvider: Provider<AssistantOverviewViewModel>

    @Inject
    lateinit var detailViewModelProvider: Provider<AssistantDetailViewModel>

    private lateinit var orderNumber: String
    private lateinit var userFullName: String
    private lateinit var userEmail: String
    private lateinit var referralScreen: String
    private lateinit var restaurantId: String
    /**
     * Stays false when the launching intent has no RESTAURANT_TYPE_KEY extra.
     */
    private var isScooberRestaurant = false
    /**
     * Only AssistantScreen changes this, setting it again on every composition; it is not saved in
     * the instance state.
     */
    private var currentScreen: String = SCREEN_OVERVIEW

    /**
     * The factory casts whatever the provider returns to T without checking modelClass; this works
     * only because this delegate asks for AssistantOverviewViewModel alone.
     */
    private val overviewScreenViewModel by viewModels<AssistantOverviewViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                overviewViewModelProvider.get() as T
        }
    }

    private val detailScreenViewModel by viewModels<AssistantDetailViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                detailViewModelProvider.get() as T
        }
    }

    @ExperimentalAnimationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dims the content behind this pop-up window to half strength (WINDOW_BACKGROUND_DIM).
        window.setDimAmount(WINDOW_BACKGROUND_DIM)
        super.onCreate(savedInstanceState)
        // Must run before either view model is touched, because the lazy factories read the
        // lateinit providers and would throw if injection had not happened.
        inject()

        // Each required extra that is absent makes checkNotNull throw an IllegalStateException
        // with the given message, so the activity fails during creation.
        checkNotNull(intent.getStringExtra(ORDER_NUMBER_KEY)) {
            "order number is required for assistant"
        }.let { orderNumber = it }

        checkNotNull(intent.getStringExtra(USER_NAME_KEY)) {
            "user name is required for assistant"
        }.let { userFullName = it }

        checkNotNull(intent.getStringExtra(USER_EMAIL_KEY)) {
            "user email is required for assistant"
        }.let { userEmail = it }

        checkNotNull(intent.getStringExtra(RESTAURANT_ID_KEY)) {
            "restaurant id is required for assistant"
        }.let { restaurantId = it }

        checkNotNull(intent.getStringExtra(REFERRAL_SCREEN_KEY)) {
            "referral screen is required for assistant"
        }.let { referralScreen = it }

        intent.getBooleanExtra(RESTAURANT_TYPE_KEY, false).let { isScooberRestaurant = it }

        setContent {
            MdcTheme {
                AssistantScreen()
            }
        }
        setupWindowSize()
        // Touches outside the pop-up do not close the assistant; it closes through the overview's
        // close event or a back press.
        setFinishOnTouchOutside(false)
        // Arguments are pushed on every onCreate, including recreation, so retained view models
        // get the current intent values again.
        overviewScreenViewModel.setArguments(
            orderNumber, userFullName, userEmail, referralScreen, restaurantId, isScooberRestaurant
        )
        // Phone-call availability is worked out once here, from the device type and SIM state at
        // creation time.
        detailScreenViewModel.setArguments(orderNumber, getPhoneCallAvailability(), isScooberRestaurant)
        // The overview loads on a first launch, and also after a restore when its uiModel holds no
        // value, for example when the view model was created fresh.
        if (savedInstanceState == null || overviewScreenViewModel.uiModel.value == null) {
            if (currentScreen == SCREEN_OVERVIEW) {
                overviewScreenViewModel.init()
            }
        }
        // Observers are tied to this activity's lifecycle, so events reach them only while it is
        // at least started.
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Zendesk credentials are set up again each time the activity returns to the foreground,
        // for example after the dialer, a browser tab or a chat closes.
        detailScreenViewModel.setupZendeskCredentials()
    }

    /**
     * A dimension whose pixel value equals R.dimen.match_parent works as a marker for
     * MATCH_PARENT; any other value is used as an exact pixel size. For example, a height equal to
     * match_parent becomes MATCH_PARENT (-1), while a 320px width stays 320. The outer `it` is the
     * height, the inner value is the width.
     */
    private fun setupWindowSize() {
        val popUpWindowHeight = resources.getDimensionPixelSize(R.dimen.assistant_screen_height)
        val popUpWindowWidth = resources.getDimensionPixelSize(R.dimen.assistant_screen_width)
        val matchParent = resources.getDimensionPixelSize(R.dimen.match_parent)
        (if (popUpWindowHeight == matchParent) MATCH_PARENT else popUpWindowHeight).let {
            (if (popUpWindowWidth == matchParent) MATCH_PARENT else popUpWindowWidth).let { width ->
                window.setLayout(width, it)
            }
        }
    }

    private fun observe() {
        // The exit transition is requested right after finish so the pop-up slides down.
        overviewScreenViewModel.close.observe(this) {
            finish()
            transitionExitSlideDownEnterFromScrim()
        }
        overviewScreenViewModel.actionUiModel.observe(this) {
            executeAction(it)
        }
        // Each Zendesk setup emission starts an agent availability check; a null model marks
        // agents as unavailable without any check.
        detailScreenViewModel.zendeskSetupUiModel.observe(this) {
            getLiveChatAvailability(it)
        }
        // A navigate-up from the detail screen is passed to the overview view model; the detail
        // screen hides only when navigateToDetailScreen, read in AssistantScreen, no longer holds
        // a value.
        detailScreenViewModel.navigateUp.observe(this) {
            overviewScreenViewModel.clearNavigationData()
        }
        detailScreenViewModel.actionUiModel.observe(this) {
            executeAction(uiModel = it)
        }
    }

    /**
     * Runs again on every recomposition, so the detail init and the Zendesk credential setup below
     * can be called many times. The detail screen is initialised only once both the navigation
     * value and the agent availability have values, so it waits for the live chat check. The
     * overview is always composed; the detail screen slides in from the right edge (offset
     * fullWidth) on top of it and slides back out the same way.
     */
    @ExperimentalAnimationApi
    @Composable
    fun AssistantScreen() {
        val navigateToDetail = overviewScreenViewModel.navigateToDetailScreen.observeAsState()
        val isLiveAgentAvailable = detailScreenViewModel.isAgentAvailable.observeAsState()

        if (navigateToDetail.value != null && isLiveAgentAvailable.value != null) {
            detailScreenViewModel.init(contactReasons = navigateToDetail.value!!)
        }
        detailScreenViewModel.setupZendeskCredentials()

        // Written as a side effect of composition, so back presses and chat callbacks act on the
        // screen from the last composition.
        currentScreen = if (navigateToDetail.value != null) {
            SCREEN_DETAIL
        } else {
            SCREEN_OVERVIEW
        }

        AssistantOverviewScreen(overviewScreenViewModel)
        AnimatedVisibility(
            visible = currentScreen == SCREEN_DETAIL,
            enter = slideInHorizontally(
                initialOffsetX = { fullWidth -> fullWidth }
            ),
            exit = slideOutHorizontally(
                targetOffsetX = { fullWidth -> fullWidth }
            )
        ) {
            AssistantDetailScreen(detailScreenViewModel)
        }
    }

    /**
     * False on tablets; on phones, true only while the SIM reports SIM_STATE_READY.
     */
    private fun getPhoneCallAvailability() =
        !resources.getBoolean(R.bool.isTablet) &&
                (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY

    /**
     * Every outcome ends in setAgentsAvailability. That gives isAgentAvailable a value, which
     * AssistantScreen needs before it will initialise the detail screen.
     */
    private fun getLiveChatAvailability(zendeskChatUiModel: AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel?) {

        if (zendeskChatUiModel == null) {
            detailScreenViewModel.setAgentsAvailability(isAvailable = false)
            return
        }

        // ZendeskChatDelegate is brought in as the receiver scope for the provider call.
        with(
            ZendeskChatDelegate
        ) {
            ZendeskChatProviderImpl(Chat).checkAgentsAvailability(
                activity = this@AssistantActivity,
                accountKey = zendeskChatUiModel.accountKey,
                appId = zendeskChatUiModel.appIdentifier,
                department = zendeskChatUiModel.department,
                onAvailabilityError = {
                    detailScreenViewModel.setAgentsAvailability(isAvailable = false)
                },
                onAgentsAvailable = {
                    detailScreenViewModel.setAgentsAvailability(isAvailable = true)
                }
            )
        }
    }

    private fun executeAction(uiModel: AssistantActionUiModel) {
        when (uiModel) {

            is PhoneCallUiModel -> {
                callRestaurant(uiModel.phoneNumber)
            }

            is HelpCenterUiModel -> {
                openBrowserOnHelpCenter(uiModel.url)
            }

            is ContactFormUiModel -> {
                openContactForm(uiModel)
            }

            is EmailSupportUiModel -> {
                openEmailIntent(uiModel)
            }

            is ZendeskChatUiModel -> {
                openZendeskChat(uiModel)
            }
        }
    }

    private fun openBrowserOnHelpCenter(url: String) {
        ChromeCustomTabsTools.openCustomTab(
            this@AssistantActivity,
            url,
            null
        )
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to start the
     * call.
     */
    private fun callRestaurant(phoneNumber: String) {
        val phoneCall = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(phoneCall)
    }

    /**
     * The contact form URL and the user's JWT from the action model are passed through to
     * AssistantContactFormActivity.
     */
    private fun openContactForm(contactFormUiModel: ContactFormUiModel) {
        val intent = AssistantContactFormActivity.newIntent(
            context = this,
            params = AssistantContactFormActivity.Params(
                contactUsUrl = contactFormUiModel.contactUsUrl,
                userJwt = contactFormUiModel.userJwt,
            )
        )
        startActivity(intent)
    }

    /**
     * Subject and body go through Uri.encode so spaces, ampersands and question marks cannot break
     * the mailto query; for example, "Order 12 & refund" becomes "Order%2012%20%26%20refund". The
     * address is inserted as given. A chooser is shown only when some app can handle the intent.
     */
    private fun openEmailIntent(uiModel: EmailSupportUiModel) {
        Intent(Intent.ACTION_SENDTO).also { emailIntent ->
            emailIntent.data =
                Uri.parse("mailto:${uiModel.address}?subject=${Uri.encode(uiModel.subject)}&body=${Uri.encode(uiModel.body)}")
            if (emailIntent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(emailIntent, uiModel.chooserTitle))
            } else {
                // No mail app installed: show a fallback dialog instead
                TakeawayAlertDialog(this).apply {
                    setTitle(uiModel.titleFallback)
                    setMessage(uiModel.messageFallback)
                    setOkButtonAsPositive()
                    show()
                }
            }
        }
    }

    /**
     * The previous order and tags are sent as lastSession and the current ones as newSession. A
     * ticket error falls back to the contact form, and a resolved ticket starts a new session with
     * the current tags.
     */
    private fun openZendeskChat(zendeskChatUiModel: ZendeskChatUiModel) {
        with(
            ZendeskChatDelegate
        ) {
            ZendeskChatProviderImpl(Chat).startChat(
                activity = this@AssistantActivity,
                accountKey = zendeskChatUiModel.accountKey,
                appId = zendeskChatUiModel.appIdentifier,
                lastSession = ZendeskChatDelegate.Session(
                    zendeskChatUiModel.lastOrderNumber,
                    zendeskChatUiModel.lastTags
                ),
                newSession = ZendeskChatDelegate.Session(
                    zendeskChatUiModel.orderNumber,
                    zendeskChatUiModel.tags
                ),
                visitorInfo = ZendeskChatDelegate.VisitorInfo(
                    name = zendeskChatUiModel.fullName,
                    email = zendeskChatUiModel.emailAddress,
                    phoneNumber = zendeskChatUiModel.phoneNumber
                ),
                department = zendeskChatUiModel.department,
                onZendeskTicketError = {
                    fallbackToContactForm()
                },
                onZendeskTicketResolved = {
                    startNewChatSession(zendeskChatUiModel.tags)
                },
            )
        }
    }

    /**
     * On the detail screen, back steps the detail view model backwards instead of leaving; on the
     * overview, the default handling finishes the activity.
     */
    override fun onBackPressed() {
        if (currentScreen == SCREEN_DETAIL) {
            detailScreenViewModel.previous()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The fallback depends on the visible screen: the overview falls back to email, and the detail
     * screen opens its contact form.
     */
    private fun fallbackToContactForm() {
        if (currentScreen == SCREEN_OVERVIEW) {
            overviewScreenViewModel.fallbackToEmail()
        } else {
            detailScreenViewModel.openContactForm()
        }
    }

    /**
     * Sends the new chat session's tags to whichever view model belongs to the screen currently
     * shown.
     */
    private fun startNewChatSession(zendeskChatTags: List<String>) {
        if (currentScreen == SCREEN_OVERVIEW) {
            overviewScreenViewModel.onNewChatSession(zendeskChatTags)
        } else {
            detailScreenViewModel.onNewChatSession(zendeskChatTags)
        }
    }

    companion object {

        /**
         * The extra keys are private, so newIntent is the only way to build an intent that passes
         * onCreate's checks.
         */
        private const val ORDER_NUMBER_KEY = "ORDER_NUMBER_KEY"
        private const val USER_NAME_KEY = "USER_NAME_KEY"
        private const val USER_EMAIL_KEY = "USER_EMAIL_KEY"
        private const val REFERRAL_SCREEN_KEY = "REFERRAL_SCREEN_KEY"
        private const val RESTAURANT_ID_KEY = "RESTAURANT_ID_KEY"
        private const val RESTAURANT_TYPE_KEY = "RESTAURANT_TYPE_KEY"
        private const val WINDOW_BACKGROUND_DIM = 0.5F

        /**
         * Puts all six values under the keys onCreate reads; the boolean goes under
         * RESTAURANT_TYPE_KEY.
         */
        fun newIntent(
            context: Context,
            orderNumber: String,
            userFullName: String,
            userEmail: String,
            referralScreen: String,
            restaurantId: String,
            isScooberRestaurant: Boolean,
        ) = Intent(context, AssistantActivity::class.java).apply {
            putExtra(ORDER_NUMBER_KEY, orderNumber)
            putExtra(USER_NAME_KEY, userFullName)
            putExtra(USER_EMAIL_KEY, userEmail)
            putExtra(REFERRAL_SCREEN_KEY, referralScreen)
            putExtra(RESTAURANT_ID_KEY, restaurantId)
            putExtra(RESTAURANT_TYPE_KEY, isScooberRestaurant)
        }

        /**
         * These values are compared against currentScreen to route back presses and chat
         * callbacks.
         */
        private const val SCREEN_OVERVIEW = "SCREEN_OVERVIEW"
        private const val SCREEN_DETAIL = "SCREEN_DETAIL"
    }
}
