/*
 * Builds the content of the navigation drawer and keeps it in step with the user's login status,
 * the configured country and language, and data published by SidebarViewModel. Dependencies are
 * injected in onCreate, and only after that is the view model created through the injected
 * factory. On each resume, the first global layout pass calls setup(), which runs one setup step
 * per drawer row to set its visibility, title and click listener. Most clicks close the drawer
 * through LegacyTools and start another screen. Country, language, login, order-history and
 * favourite results come back through onActivityResult, which may switch country or language and
 * then run setup() again. The host activity drives the rest through onOpened, onClosed,
 * notifyAuthenticationStatusChanged and setInboxMessageCount.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.telvinor.android.BuildConfig
import com.telvinor.android.data.Dataset
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.tools.nameRes
import com.telvinor.android.core.allowanceoverview.models.TakeawayPayStatusUiModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.databinding.SidebarRedesignedBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.isTakeawayPayAvailable
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.getTranslatedCountryName
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.ui.activity.CountrySelectorActivity
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setLoginErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral
import com.telvinor.android.ui.widget.fromHTML
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextPrefix
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import com.telvinor.android.usecase.GetTokenLegacy
import com.telvinor.android.util.getCountriesIcon
import com.telvinor.android.util.setupDebugSettingsButton
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements DialogCallback so that the retry button of the loyalty-points connection-error
 * dialog, tagged with DIALOG_CALLBACK_RETRY_LOYALTY_POINTS, reaches onDialogResult.
 */
class RedesignedSidebar : Fragment(), DialogCallback {

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var basketRepository: BasketRepository

    @Inject
    lateinit var getTokenLegacy: GetTokenLegacy

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    @Inject
    lateinit var menuRepository: MenuRepository

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    /**
     * Read once, the first time viewModel is accessed, so it must be injected before that first
     * access.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Set in onCreate from the host's application, which must implement Dataset; it is only passed
     * on to loginUserSuccessful after a successful login result.
     */
    private lateinit var dataset: Dataset

    /**
     * Assigned in onCreateView; every setup step, the loading setter and the click-sequence
     * listener read it, so none of them may run before the view exists.
     */
    lateinit var binding: SidebarRedesignedBinding

    /**
     * Scoped to this fragment through ViewModelProvider, so it survives configuration changes
     * together with its lists and LiveData.
     */
    internal val viewModel: SidebarViewModel by lazy {
        ViewModelProvider(this, factory).get(SidebarViewModel::class.java)
    }

    /**
     * The setter toggles visibility: while true, the loader shows, the scroll view is gone and the
     * personal-info button is disabled; false reverses all three. The initial true only sets the
     * field and touches no view.
     */
    var loading: Boolean = true
        set(value) {
            field = value
            // Loader and scroll view are always set to opposite visibilities, so exactly one of
            // them shows.
            binding.sidebarLoader.visibility = if (value) View.VISIBLE else View.GONE
            binding.sidebarScrollView.visibility = if (value) View.GONE else View.VISIBLE
            binding.sidebarUserPersonalInfoButton.isEnabled = !value
        }

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires
     * registration before the fragment is created; it is launched later from the stamp-cards row
     * or through getStampCardsOverviewLauncher.
     */
    private val stampCardsOverviewLauncher: ActivityResultLauncher<StampCardsOverviewActivity.Companion.StampCardsIntentData> = registerForActivityResult(
        object : ActivityResultContract<StampCardsOverviewActivity.Companion.StampCardsIntentData, String?>() {
            override fun createIntent(context: Context, input: StampCardsOverviewActivity.Companion.StampCardsIntentData) =
                StampCardsOverviewActivity.starterIntent(context, input)

            // Yields the restaurant slug only when the result is RESULT_OK and an intent came
            // back; a cancelled result or a missing intent gives null, which the callback below
            // ignores.
            override fun parseResult(resultCode: Int, intent: Intent?) =
                intent?.takeIf { resultCode == Activity.RESULT_OK }?.getStringExtra(StampCardsOverviewActivity.RESTAURANT_SLUG_RESULT_KEY)
        }
    ) { if (it != null) (activity as? RestaurantListActivity)?.selectRestaurantFromStampcards(it) }

    /**
     * The order matters here: injection has to come before the view model check, because the lazy
     * viewModel needs the injected factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts the host application to Dataset; a host whose application is not a Dataset makes
        // this throw.
        dataset = activity?.application as Dataset
        TakeawayApplication.orderFlowComponent?.inject(this)

        // init() runs only when the retained view model reports it has not been initialised, so a
        // fragment recreated after a configuration change keeps the loaded state and does not
        // reload it.
        if (!viewModel.initialized)
            viewModel.init()
    }

    /**
     * Inflates with attachToRoot false; the fragment manager attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SidebarRedesignedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Waits for the next layout pass so that views have real sizes; setupAuthenticationView
        // measures against scrollableSidebarContent.width, which is still 0 before layout.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setup()
                // The listener removes itself after the first pass, so setup() runs once per
                // resume and not on every later layout.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * The host is cast to TakeawayActivity without a check, and its window-inset callback adds the
     * top system inset as top padding to the personal-info button so the header clears the status
     * bar.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as TakeawayActivity<*>).setWindowInsetListener { insets ->
            binding.sidebarUserPersonalInfoButton.setPadding(
                binding.sidebarUserPersonalInfoButton.paddingLeft,
                insets.systemWindowInsetTop,
                binding.sidebarUserPersonalInfoButton.paddingRight,
                binding.sidebarUserPersonalInfoButton.paddingBottom
            )
        }
        // Runs here because it observes with viewLifecycleOwner, which is only available once the
        // view exists.
        logoutOnGoogleSignInAccessRevocation()
    }

    /**
     * Called by the host when the drawer opens; it asks the view model to refresh login-dependent
     * data such as loyalty points, then records the side panel as the current screen.
     */
    fun onOpened() {
        viewModel.onAuthenticationChanged()
        trackingManager.trackScreenName(analyticsScreenNameManager.sidePanel)
    }

    /**
     * Collapses the info section so the drawer reopens collapsed, and records the restaurant list
     * as the visible screen again.
     */
    fun onClosed() {
        binding.sidebarInfo.collapse()
        trackingManager.trackScreenName(analyticsScreenNameManager.restaurantList)
    }

    /**
     * Rebuilds every row from the current config and user; it runs after layout on resume and
     * again after a country or language switch. Legal URLs are requested first, and the version
     * labels are set last.
     */
    fun setup() {
        if (binding.sidebarUserName == null) {
            return
        }

        setupLegalUrls()

        setupPersonalInformationView()

        setupAuthenticationView()

        setupInbox()

        setupOrderHistory()

        setupFavorites()

        setupAllowance()

        setupLoyaltyShop()

        setupStampCardsOverview()

        setUpGiftShop()

        setupInfo()

        setupLegalInfo()

        setupCountrySelector()

        setupLanguageSelector()

        setUpCourierLink()

        setUpPayBusinessLink()

        setupLogout()

        setupDebugSettingsButton(activity, binding.debugSettingsButton)

        setupVersionInfo()
    }

    /**
     * The user is read once per call, so the click listener passes on the email of the user
     * present when setup ran. The extra key is still chosen by login status at click time.
     */
    private fun setupPersonalInformationView() {
        val user = userRepository.getUser()
        binding.sidebarUserName.setText(if (isLoggedIn()) user.displayName else TextProviderImpl.get("takeaway", "sidebar", "greeting"))

        // The label is wrapped in u tags and converted with fromHTML, so it renders underlined
        // like a link.
        binding.sidebarUserPersonalInfo.setText(("<u>" + TextProviderImpl.get("takeaway", "sidebar", "personal_info_button") + "</u>").fromHTML())
        binding.sidebarUserPersonalInfoButton.setOnClickListener {
            TakeawayLog.log("Sidebar - PIP item clicked.")
            trackingManager.trackSidebarInfo(analyticsTitleManager.showSidebarInfo)
            val intent = Intent(activity, PersonalInformationActivity::class.java)
            intent.putExtra(if (isLoggedIn()) "logged_in_email" else "logged_off_email", user.email)
            startActivity(intent)
            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
        }

        binding.sidebarUserPersonalInfoButton.setTranslatableText(null, null, null, "takeaway", "sidebar", "personal_info_button")
    }

    /**
     * Both buttons are enabled only while logged out. Each starts its screen with the activity's
     * startActivityForResult under REQUEST_CODE_LOGIN, so the result is delivered to the host
     * activity.
     */
    private fun setupAuthenticationView() {
        binding.sidebarSignInButton.isEnabled = !isLoggedIn()
        binding.sidebarCreateAccountButton.isEnabled = !isLoggedIn()

        binding.sidebarSignInButton.setOnClickListener {
            TakeawayLog.log("Sidebar - Sign in item clicked.")
            trackingManager.trackSignInCTA(analyticsTitleManager.signInCta, AnalyticsScreenName.SIDEBAR, null, AnalyticsCheckoutType.NOT_APPLICABLE)
            activity?.startActivityForResult(
                LoginActivity.starterIntent(
                    requireContext(),
                    "",
                    AnalyticsScreenName.SIDEBAR,
                    AnalyticsLoginVerificationLinkType.LOGIN
                ),
                REQUEST_CODE_LOGIN
            )
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }

        binding.sidebarCreateAccountButton.setOnClickListener {
            TakeawayLog.log("Sidebar - Create account item clicked.")
            activity?.startActivityForResult(
                CreateAccountActivity.starterIntent(
                    context = requireContext(),
                    prefilledName = null,
                    prefilledEmail = null,
                    referralScreen = AnalyticsScreenName.SIDEBAR.screenName,
                    analyticsLinkType = AnalyticsLoginVerificationLinkType.LOGIN
                ),
                REQUEST_CODE_LOGIN
            )
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }

        // When logged in, slides the scrollable content up by the height of the authentication
        // block to hide it; for example, a block measuring 240 px moves the content to y = -240f
        // over 350 ms. When logged out, it animates back to 0.
        binding.scrollableSidebarContent.animate()
            .y(
                when (isLoggedIn()) {
                    true -> {
                        // Measured with the content's exact width and an unspecified height, so
                        // the block reports its full natural height for the current width even
                        // when it has not been laid out.
                        binding.sidebarAuthentication.measure(
                            View.MeasureSpec.makeMeasureSpec(binding.scrollableSidebarContent.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        binding.sidebarAuthentication.measuredHeight * -1f
                    }
                    false -> 0f
                }
            )
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(350L)
            .start()

        binding.sidebarAuthentication.recalculate()
    }

    private fun setupInbox() {
        binding.sidebarInbox.setOnClickListener {
            TakeawayLog.log("Sidebar - Inbox item clicked.")
            LegacyTools.getInstance().startInboxActivity(activity)
            LegacyTools.getInstance().closeDrawer(activity)
        }
    }

    /**
     * Started from the fragment itself, so the result comes back to this fragment's
     * onActivityResult as REQUEST_CODE_ORDER_HISTORY. The drawer is closed before the new screen
     * starts.
     */
    private fun setupOrderHistory() {
        binding.sidebarOrderHistory.setOnClickListener {
            TakeawayLog.log("Sidebar - Order History item clicked.")
            LegacyTools.getInstance().closeDrawer(activity)
            startActivityForResult(Intent(activity, OrderHistoryActivityImpl::class.java), REQUEST_CODE_ORDER_HISTORY)
            activity?.transitionExitSlideLeftEnterSlideLeft()
        }
    }

    private fun setupFavorites() {
        binding.sidebarFavorites.setOnClickListener {
            TakeawayLog.log("Sidebar - Favourites item clicked.")
            activity?.apply {
                // Inside apply, `this` is the activity; the qualified call starts the screen from
                // the fragment so that REQUEST_CODE_FAVOURITE returns here.
                this@RedesignedSidebar.startActivityForResult(FavoriteActivity.starterIntent(applicationContext), REQUEST_CODE_FAVOURITE)
                transitionExitSlideLeftEnterSlideLeft()
                LegacyTools.getInstance().closeDrawer(activity)
            } ?: TakeawayLog.log("Can't show favorites dialog - activity is null")
        }
    }

    /**
     * The accessory view must be a TextView. Each status emission replaces the row's click
     * listener: Activated opens the allowance page, and Unavailable sets a null listener, so taps
     * do nothing.
     */
    private fun setupAllowance() {
        val takeawayPayBalanceView: TextView = binding.sidebarAllowance.accessoryView as TextView

        // The row title is replaced with a brand name only when BRAND_PAY_MAP has an entry for the
        // current country's ISO code; otherwise the existing title stays.
        Country.BRAND_PAY_MAP[configRepository.country?.isoCode]?.let { brandName -> binding.sidebarAllowance.setTitle(brandName) }

        // The balance starts hidden and fully transparent, so the first Activated emission fades
        // it in from 0.
        takeawayPayBalanceView.alpha = 0f
        takeawayPayBalanceView.visibility = View.GONE
        var clickAction: ((View) -> Unit)? = null

        viewModel.takeawayPayStatus.observe(viewLifecycleOwner) {
            when (it) {
                is TakeawayPayStatusUiModel.Activated -> {
                    binding.sidebarAllowance.visibility = View.VISIBLE
                    takeawayPayBalanceView.visibility = View.VISIBLE
                    // When the allowance is available, its value is shown; otherwise the row stays
                    // visible with a translated "unavailable" label in the balance slot.
                    if (it.isAvailable) takeawayPayBalanceView.text = it.allowance
                    else takeawayPayBalanceView.setTranslatableText("takeaway", "takeaway_pay_overview", "unavailable_menu")
                    takeawayPayBalanceView.animate()
                        .alpha(1f)
                        .setListener(ShowOnAnimationStart(takeawayPayBalanceView))
                        .setDuration(350L)
                        .start()

                    clickAction = { openAllowancePage() }
                }
                is TakeawayPayStatusUiModel.Unavailable -> {
                    // Unavailable hides the whole row at once, while the balance view still runs
                    // its 350 ms fade to 0.
                    binding.sidebarAllowance.visibility = View.GONE
                    takeawayPayBalanceView.animate()
                        .alpha(0f)
                        .setListener(HideOnAnimationEnd(takeawayPayBalanceView))
                        .setDuration(350L)
                        .start()

                    clickAction = null
                }
            }

            binding.sidebarAllowance.setOnClickListener(clickAction)
        }
    }

    /**
     * Internal so that other code in the module can open the allowance page directly. If there is
     * no host activity, it only logs.
     */
    internal fun openAllowancePage() {
        TakeawayLog.log("Sidebar - Allowance Overview item clicked.")
        activity?.apply {
            // Started from the fragment with the application context taken from the activity;
            // within apply, `activity` still refers to the fragment's property.
            this@RedesignedSidebar.startActivity(TakeawayPayWebViewActivity.starterIntent(applicationContext))

            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
        } ?: TakeawayLog.log("Can't show allowance dialog - activity is null")
    }

    private fun setupLegalUrls() {
        // Only starts the fetch in the view model; the fetched URLs are not read anywhere in this
        // fragment.
        viewModel.fetchLegalUrls()
    }

    /**
     * The row is visible only for VERSION_1 and VERSION_2; any other version, or no country, hides
     * it.
     */
    private fun setupLoyaltyShop() {
        val country = configRepository.country
        val version = country?.loyaltyShopVersion
        binding.sidebarLoyaltyShop.visibility = when (version) {
            LoyaltyShopVersion.VERSION_1, LoyaltyShopVersion.VERSION_2 -> View.VISIBLE
            else -> View.GONE
        }
        // A custom title is used only for VERSION_2 with a non-empty shop name. Every other case
        // resets the title from the layout attributes, so a name from a previous country does not
        // remain after a switch.
        if (version == LoyaltyShopVersion.VERSION_2 && country != null && country.loyaltyShopName.isNotEmpty()) binding.sidebarLoyaltyShop.setTitle(country.loyaltyShopName)
        else binding.sidebarLoyaltyShop.resetTitleFromAttributes()

        val loyaltyShopPointsBalanceView: TextView = binding.sidebarLoyaltyShop.accessoryView as TextView

        // The translatable label is the points abbreviation; the points are added later as a
        // prefix, so 120 points shows "120 " followed by the abbreviation.
        loyaltyShopPointsBalanceView.setTranslatableText("takeaway", "sidebar", "loyalty_points_abbreviation")
        loyaltyShopPointsBalanceView.alpha = 0f
        loyaltyShopPointsBalanceView.visibility = View.GONE

        // setup() can run many times for the same view, so existing observers are removed first
        // and each emission is handled by a single observer.
        viewModel.loyaltyPoints.removeObservers(viewLifecycleOwner)

        viewModel.loyaltyPoints.observe(
            viewLifecycleOwner,
            { loyaltyPointsResult ->
                binding.sidebarLoyaltyShop.setOnClickListener {
                    TakeawayLog.log("Sidebar - Loyality Shop item clicked.")
                    trackingManager.trackLoyaltyShop(analyticsTitleManager.showLoyaltyShop)
                    LegacyTools.getInstance().closeDrawer(activity)
                    loyaltyPointsResult?.url?.let { ChromeCustomTabsTools.openCustomTab(requireContext(), it, null) }
                }

                // The balance fades in only when the result reports available and carries a
                // non-null points value; anything else fades it out.
                if (loyaltyPointsResult?.available == true && loyaltyPointsResult.points != null) {
                    loyaltyShopPointsBalanceView.setTranslatableTextPrefix("${loyaltyPointsResult.points} ")
                    loyaltyShopPointsBalanceView.animate()
                        .alpha(1f)
                        .setListener(ShowOnAnimationStart(loyaltyShopPointsBalanceView))
                        .setDuration(350L)
                        .start()
                } else {
                    loyaltyShopPointsBalanceView.animate()
                        .alpha(0f)
                        .setListener(HideOnAnimationEnd(loyaltyShopPointsBalanceView))
                        .setDuration(350L)
                        .start()
                }
            }
        )

        // Removed before re-observing for the same reason as the points observer above.
        viewModel.loyaltyPointsError.removeObservers(viewLifecycleOwner)

        viewModel.loyaltyPointsError.observe(
            viewLifecycleOwner,
            {
                // An error whose code equals TOKEN_INVALID logs the user out and shows a
                // login-error dialog with only an OK button.
                if (it != null && it.errorCode == RequestErrorType.TOKEN_INVALID.value) {
                    //if the token is invalid log out the user.
                    LegacyTools.getInstance().logoutUser(activity)
                    TakeawayAlertDialog(requireActivity())
                        .setLoginErrorMessage()
                        .setOkButtonAsPositive()
                        .show()
                }

                // While no points value has been loaded, tapping the row shows a connection-error
                // dialog. Its retry button sends DIALOG_CALLBACK_RETRY_LOYALTY_POINTS to
                // onDialogResult. A later points emission replaces this listener.
                if (viewModel.loyaltyPoints.value == null) {
                    binding.sidebarLoyaltyShop.setOnClickListener {
                        TakeawayAlertDialog(requireActivity())
                            .setConnectionErrorMessage()
                            .setOkButtonAsPositive()
                            .setRetryButtonAsNeutral(DIALOG_CALLBACK_RETRY_LOYALTY_POINTS)
                            .show()
                    }
                }
            }
        )
    }

    private fun setupStampCardsOverview() {
        // Suspends until the view is resumed, then shows the row only if the view model's deferred
        // flag resolves to true and the formatter returns a non-null stamp-cards URL.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val shouldShowStampCardsAsync = viewModel.shouldShowStampCardsAsync
            val hasStampCardsUrl = StampCardsUrlFormatter.formatStampCardsUrl(
                country = configRepository.country?.isoCode ?: "",
                language = configRepository.currentLanguage.iso,
                scheme = resources.getString(R.string.loyalty_shop_scheme)
            ) != null
            // The URL check is computed before the await, so the await only waits for the view
            // model's flag.
            val shouldShowStampCards = shouldShowStampCardsAsync.await() && hasStampCardsUrl
            setUpSidebarItem(shouldShowStampCards, binding.sidebarStampCardsOverview)
        }
    }

    private fun setUpGiftShop() {
        // If no country is configured, the flag falls back to false and the row is hidden;
        // setUpCourierLink below works the same way.
        val shouldShowGiftShop = configRepository.country?.isGiftShopEnabled ?: false
        setUpSidebarItem(shouldShowGiftShop, binding.sidebarGiftShop)
    }

    private fun setUpCourierLink() {
        val shouldShowCourierLink = configRepository.country?.isCourierEnabled ?: false
        setUpSidebarItem(shouldShowCourierLink, binding.sidebarCourierLink)
    }

    private fun setUpPayBusinessLink() {
        // Runs after LOAD_TAKEAWAY_PAY_URL_DELAY (350 ms), and reads the country when the runnable
        // runs, not when setup was called.
        binding.sidebarPayBusinessLink.postDelayed({
            Country.BRAND_BUSINESS_PAY_MAP[configRepository.country?.isoCode]?.let { brandName -> binding.sidebarPayBusinessLink.setTitle(brandName) }

            val shouldShowPayBusinessLink = configRepository.country?.isTakeawayPayAvailable ?: false
            setUpSidebarItem(shouldShowPayBusinessLink, binding.sidebarPayBusinessLink)
        }, LOAD_TAKEAWAY_PAY_URL_DELAY)
    }

    /**
     * A generic method that sets up each item's on click and its visibility.
     *
     * @param enabled Whether or not the item should be displayed.
     *
     * @param sidebarItem A reference to the item to be set up.
     *
     */
    private fun setUpSidebarItem(enabled: Boolean, sidebarItem: SidebarItem) {
        // One listener serves all four link rows. The URL is chosen by view id and built when the
        // row is tapped, so it always follows the current config.
        sidebarItem.visibility = if (enabled) View.VISIBLE else View.GONE

        sidebarItem.setOnClickListener {
            LegacyTools.getInstance().closeDrawer(activity)
            val url: String? = when (sidebarItem.id) {
                binding.sidebarGiftShop.id -> configRepository.country?.giftShopUrl
                binding.sidebarCourierLink.id -> configRepository.country?.courierUrl
                binding.sidebarPayBusinessLink.id -> configRepository.country?.takeawayPayCommercialUrl
                binding.sidebarStampCardsOverview.id -> StampCardsUrlFormatter.formatStampCardsUrl(
                    country = configRepository.country?.isoCode ?: "",
                    language = configRepository.currentLanguage.iso,
                    scheme = resources.getString(R.string.loyalty_shop_scheme)
                )
                else -> "Not a valid link"
            }
            // A null or empty URL, for example a country without a gift-shop URL, shows a general
            // error toast instead of opening anything.
            if (url.isNullOrEmpty()) {
                Toast.makeText(activity, TextProviderImpl.get("takeaway", "general", "error_message"), Toast.LENGTH_SHORT).show()
            } else {
                // Compared as view references. The three web links are tracked and opened in a
                // custom tab; stamp cards need a selected location.
                when (sidebarItem) {
                    binding.sidebarGiftShop -> {
                        trackingManager.trackGiftCardView()
                        ChromeCustomTabsTools.openCustomTab(requireContext(), url, null)
                    }
                    binding.sidebarCourierLink -> {
                        trackingManager.trackCourierLinkView()
                        ChromeCustomTabsTools.openCustomTab(requireContext(), url, null)
                    }
                    binding.sidebarPayBusinessLink -> {
                        trackingManager.trackHasClickedTakeawayPayForBusiness()
                        ChromeCustomTabsTools.openCustomTab(requireContext(), url, null)
                    }
                    binding.sidebarStampCardsOverview -> {
                        // With no location selected, the screen is not opened and the drawer is
                        // only closed, which it already was at the start of the click.
                        if (selectedLocationRepository.getSelectedLocation() == null) {
                            // No location selected yet
                            LegacyTools.getInstance().closeDrawer(activity)
                        } else {
                            // The launch runs in a coroutine tied to the view lifecycle, where the
                            // token is obtained; the slug from the result goes to the launcher's
                            // callback.
                            viewLifecycleOwner.lifecycleScope.launch {
                                stampCardsOverviewLauncher.launch(
                                    StampCardsOverviewActivity.Companion.StampCardsIntentData(url, getTokenLegacy())
                                )
                            }
                        }
                    }
                    else -> TakeawayLog.log("Sidebar item not tracked")
                }
            }
        }
    }

    /**
     * Exposes the launcher registered above, so other callers start stamp cards with the same
     * contract and their result reaches the same callback.
     */
    fun getStampCardsOverviewLauncher(): ActivityResultLauncher<StampCardsOverviewActivity.Companion.StampCardsIntentData> = stampCardsOverviewLauncher

    /**
     * Only the loyalty retry code is handled; it re-triggers the authentication-dependent loads,
     * which include loyalty points. Other codes are ignored.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DIALOG_CALLBACK_RETRY_LOYALTY_POINTS -> viewModel.onAuthenticationChanged()
        }
    }

    /**
     * The accessibility description always names the next action: after expanding it gives the
     * hide hint, after collapsing the expand hint. Only expanding is tracked.
     */
    private fun setupInfo() {
        binding.sidebarInfo.setOnExpandListener {
            TakeawayLog.log("Sidebar - Info item expand event.")
            trackingManager.trackHasClickedNeedHelp()
            binding.sidebarInfo.setContentDescription("accessibility", "sidebar", "info_hide_hint")
        }

        binding.sidebarInfo.setOnCollapseListener {
            TakeawayLog.log("Sidebar - Info item collapse event.")
            binding.sidebarInfo.setContentDescription("accessibility", "sidebar", "info_expand_hint")
        }
    }

    /**
     * One listener serves four rows: the clicked view selects the legal info type, with colophon
     * as the fallback, and the matching screen name is tracked after the screen starts.
     */
    private fun setupLegalInfo() {
        val clickListener = View.OnClickListener {
            TakeawayLog.log("Sidebar - Legal info item clicked.")

            LegacyTools.getInstance().closeDrawer(activity)

            val infoType = when (it) {
                binding.sidebarHelpCenter -> LegalInfoType.FAQ.type
                binding.sidebarTermsAndConditions -> LegalInfoType.DISCLAIMER.type
                binding.sidebarPrivacyPolicy -> LegalInfoType.PRIVACY.type
                binding.sidebarColophon -> LegalInfoType.COLOFON.type
                else -> LegalInfoType.COLOFON.type
            }

            startActivity(
                LegalInfoActivity.starterIntent(
                    context = requireContext(),
                    legalInfoType = infoType,
                    referralScreen = AnalyticsScreenName.SIDEBAR,
                )
            )
            activity?.transitionExitSlideLeftEnterSlideLeft()

            when (it) {
                binding.sidebarHelpCenter -> trackingManager.trackScreenName(analyticsScreenNameManager.faq)
                binding.sidebarTermsAndConditions -> trackingManager.trackScreenName(analyticsScreenNameManager.termsAndConditions)
                binding.sidebarPrivacyPolicy -> trackingManager.trackScreenName(analyticsScreenNameManager.privacyStatement)
                binding.sidebarColophon -> trackingManager.trackScreenName(analyticsScreenNameManager.colophon)
                else -> TakeawayLog.log("screen not tracked")
            }
        }

        binding.sidebarHelpCenter.setOnClickListener(clickListener)
        binding.sidebarTermsAndConditions.setOnClickListener(clickListener)
        binding.sidebarPrivacyPolicy.setOnClickListener(clickListener)
        binding.sidebarColophon.setOnClickListener(clickListener)
    }

    /**
     * Loads the extra country list used by the picker. The accessory shows the translated name and
     * flag icon of the current country only when one is configured.
     */
    private fun setupCountrySelector() {
        configRepository.loadJustEatCountries()

        val language = configRepository.currentLanguage.iso
        val country = configRepository.country

        if (country != null) {
            binding.sidebarCountry.accessoryView?.findViewById<TextView>(R.id.text)?.text = getTranslatedCountryName(language, country.isoCode)
            val drawableRes = getCountriesIcon(country.isoCode)
            binding.sidebarCountry.accessoryView?.findViewById<ImageView>(R.id.icon)?.setImageResource(drawableRes)
        }

        binding.sidebarCountry.setOnClickListener {
            TakeawayLog.log("Sidebar - Country item click event.")
            // Sorts the country list again on every click, so the picker and the later result both
            // use the view model's current order.
            viewModel.sortCountryList()

            val countryList = viewModel.sortedCountries
            val hintText = TextProviderImpl.get("takeaway", "sidebar", "select_country")
            // indexOf returns -1 when the current country is not in the sorted list, so the picker
            // then gets -1 as its initial index.
            val index = countryList.indexOf(configRepository.country)
            val countryListKotlin = getSortedCountriesList(countryList)

            val icons = getIcons(countryList)

            // Started from the activity with REQUEST_CODE_SELECT_COUNTRY. In this fragment's
            // handler, only indices inside sortedCountries lead to a switch; later entries give
            // null there and return early.
            activity?.startActivityForResult(
                CountrySelectorActivity.starterIntent(requireContext(), hintText, countryListKotlin, icons.toTypedArray(), index),
                REQUEST_CODE_SELECT_COUNTRY
            )
            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)

            trackingManager.trackScreenName(analyticsScreenNameManager.country)
        }
    }

    /**
     * Returns the app countries first, in the view model's order and with a null URL, followed by
     * the extra domains sorted by translated name and carrying their URL. For example, [NL, DE]
     * plus two extra domains gives four entries, with NL and DE first.
     */
    private fun getSortedCountriesList(countryList: List<Country>): ArrayList<com.telvinor.android.ui.data.model.Country> {
        val countries = ArrayList<com.telvinor.android.ui.data.model.Country>()

        val language = configRepository.currentLanguage.iso
        //Sort the Java Just-Eat Domains According to the Selected Language
        val javaCountries = configRepository.justEatCountryList
            .map { country -> com.telvinor.android.ui.data.model.Country(getTranslatedCountryName(language, country.countryCode), country.url) }
            .sortedBy { it.name }

        countries.addAll(countryList.map { country -> com.telvinor.android.ui.data.model.Country(getTranslatedCountryName(language, country.isoCode), null) })
        countries.addAll(javaCountries)
        return countries
    }

    /**
     * Builds icons in the same order as getSortedCountriesList. Sorting the extra domains by
     * translated name uses the same key as sortedBy { it.name } there, so icon i matches name i.
     */
    private fun getIcons(countryList: List<Country>): List<Int> {
        val language = configRepository.currentLanguage.iso
        val icons: MutableList<Int> = mutableListOf()

        val sortedCountries = countryList.map { getCountriesIcon(it.isoCode) }
        val sortedJustEatCountries =
            configRepository.justEatCountryList
                .sortedBy { getTranslatedCountryName(language, it.countryCode) }
                .map { getCountriesIcon(it.countryCode) }

        icons.addAll(sortedCountries)
        icons.addAll(sortedJustEatCountries)
        return icons
    }

    /**
     * The accessory shows the current language's name; the picker lists every Language value in
     * declaration order, and the current one is preselected.
     */
    private fun setupLanguageSelector() {
        val language = configRepository.currentLanguage
        val currentLanguage = getString(language.nameRes)

        binding.sidebarLanguage.accessoryView?.findViewById<TextView>(R.id.text)?.text = currentLanguage

        binding.sidebarLanguage.setOnClickListener {
            TakeawayLog.log("Sidebar - Language item click event.")

            val hintText = TextProviderImpl.get("takeaway", "sidebar", "select_language")
            val itemList = Language.values().map { getString(it.nameRes) }.toTypedArray()
            // The picked index is mapped back through Language.values() in onActivityResult, so
            // both places depend on the same enum order.
            val initialIndex = Language.values().indexOf(configRepository.currentLanguage)

            activity?.startActivityForResult(
                ListPickerActivity.starterIntent(requireContext(), hintText, itemList, requestCode = null, initialIndex = initialIndex),
                REQUEST_CODE_SELECT_LANGUAGE
            )
            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)

            trackingManager.trackScreenName(analyticsScreenNameManager.language)
        }
    }

    private fun setupLogout() {
        // The logout group is visible only while logged in; notifyAuthenticationStatusChanged
        // calls this again to update it.
        binding.sidebarLogoutGroup.visibility = if (isLoggedIn()) View.VISIBLE else View.GONE

        binding.sidebarLogout.setOnClickListener {
            LegacyTools.getInstance().logoutUser(activity)
            trackingManager.setNumberOfSavedAddresses("0") //Upon logout reset the saved address count
        }
    }

    private fun logoutOnGoogleSignInAccessRevocation() {
        // The observer is attached before the check runs, so the check's result is received; a
        // true value logs the user out.
        viewModel.googleSignInAccessRevoked.observe(viewLifecycleOwner) {
            if (it) LegacyTools.getInstance().logoutUser(activity)
        }
        // GoogleSignIn.getLastSignedInAccount returns null when no account is signed in; the view
        // model receives that null as well.
        viewModel.checkGoogleSignInAccessStatus(GoogleSignIn.getLastSignedInAccount(requireContext()))
    }

    /**
     * A positive count shows the number on the inbox badge; zero or a negative count hides it. If
     * the accessory is not a TextView, nothing changes.
     */
    fun setInboxMessageCount(count: Int) {
        (binding.sidebarInbox.accessoryView as? TextView)?.let {
            if (count > 0) {
                it.text = "$count"
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Refreshes only the login-dependent parts: view-model data, stamp cards, the header, the
     * sign-in block and logout. Other rows are left unchanged.
     */
    fun notifyAuthenticationStatusChanged() {
        viewModel.onAuthenticationChanged()
        setupStampCardsOverview()
        setupPersonalInformationView()
        setupAuthenticationView()
        setupLogout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SELECT_COUNTRY -> {
                // If the view model's sorted list is empty, for example in a newly created view
                // model, it is sorted again so the picked index has a list to map onto.
                if (viewModel.sortedCountries.isEmpty())
                    viewModel.sortCountryList()
                // Without data the handler returns; with data but no extra, the default -1 makes
                // getOrNull return null and the handler also returns.
                val index = data?.getIntExtra("picked_index", -1) ?: return
                val country = viewModel.sortedCountries.getOrNull(index) ?: return
                // Picking the country that is already configured does nothing.
                if (country != configRepository.country) {
                    switchCountry(country)
                }
            }
            REQUEST_CODE_SELECT_LANGUAGE -> {
                val index = data?.getIntExtra("picked_index", -1) ?: return
                // An index outside the enum returns early, and picking the current language does
                // nothing.
                val language = Language.values().getOrNull(index) ?: return
                if (language != configRepository.currentLanguage) {
                    switchLanguage(language)
                }
            }
            REQUEST_CODE_LOGIN -> {
                // Only RESULT_OK completes the login; the optional success message extra is passed
                // on together with the dataset and the current country.
                if (resultCode == Activity.RESULT_OK) {
                    val successMessage = data?.getStringExtra("success_message")
                    LegacyTools.getInstance().loginUserSuccessful(
                        requireActivity(),
                        dataset,
                        configRepository.country,
                        successMessage
                    )
                }
            }
            REQUEST_CODE_ORDER_HISTORY -> {
                // A result code of 9003 from order history logs the user out; any other code is
                // ignored.
                if (resultCode == 9003) {
                    LegacyTools.getInstance().logoutUser(activity)
                }
            }
            REQUEST_CODE_FAVOURITE -> {
                // RESULT_OK from favourites tells the restaurant list to refresh; any other host
                // or result is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    (activity as? RestaurantListActivity)?.notifyFavouriteChanged()
                }
            }
        }
    }

    /**
     * The view model changes the country before setup() runs again, so every row reads the new
     * country's config.
     */
    private fun switchCountry(country: Country) {
        TakeawayLog.log("Sidebar - Country selected event.")
        viewModel.changeCountry(country)
        trackingManager.setCountry(country.isoCode)

        setup()

        (activity as? RestaurantListActivity)?.onCountryChanged(true)

        if (activity is RestaurantListActivity) {
            viewModel.trackRestaurantList(analyticsTitleManager.showRestaurantList)
        }
        trackingManager.trackCountrySwitch(analyticsTitleManager.switchCountry)
        // For a user who is not logged in, the tracked user id becomes the client id for the new
        // country.
        if (!userRepository.getUser().isLoggedIn) {
            trackingManager.trackUserId(userId = clientIdsRepository.getClientId(country))
        }

        // Closes an open map and restarts RestaurantListActivity with FLAG_ACTIVITY_CLEAR_TOP, so
        // any activities above an existing instance are finished.
        if (activity is TakeawayActivity<*>) {

            if ((activity as TakeawayActivity<*>).content.isMapVisible) {
                (activity as TakeawayActivity<*>).content.closeMap()
            }

            val intent = Intent(activity, RestaurantListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        LegacyTools.getInstance().closeDrawer(activity)

    }

    private fun switchLanguage(language: Language) {
        TakeawayLog.log("Sidebar - Language selected event.")
        // The drawer is closed first, then the language changes and the texts are reset.
        LegacyTools.getInstance().closeDrawer(activity)
        configRepository.changeLanguage(language)
        // Texts are reset when the host is a TakeawayActivity whose content is added, or when the
        // host is another kind of activity; a TakeawayActivity whose content is not added is
        // skipped.
        if (activity is TakeawayActivity<*> && (activity as TakeawayActivity<*>).content.isAdded) {
            LegacyTools.getInstance().resetTexts(activity)
        } else if (activity !is TakeawayActivity<*>) {
            LegacyTools.getInstance().resetTexts(activity)
        }
        // Runs setup again so every label is set in the new language.
        setup()

        (activity as? RestaurantListActivity)?.onLanguageChanged()

        trackingManager.trackLanguageSwitch(analyticsTitleManager.switchLanguage, language.iso)
    }

    /**
     * Reads the user from the repository on every call, so each check reflects the current login
     * status.
     */
    private fun isLoggedIn(): Boolean {
        return userRepository.getUser().isLoggedIn
    }

    private fun setupVersionInfo() {
        // Only the canary application id shows the version name and code and wires them to the
        // click sequence; other builds leave both labels as they are in the layout.
        when (BuildConfig.APPLICATION_ID) {
            "com.telvinor.android.canary" -> {
                binding.sidebarVersionNumber.text = BuildConfig.VERSION_NAME

                binding.sidebarVersionNumber.visibility = View.VISIBLE
                binding.sidebarVersionNumber.setOnClickListener(versionClickSequenceListener)

                binding.sidebarVersionCode.text = BuildConfig.VERSION_CODE.toString()

                binding.sidebarVersionCode.visibility = View.VISIBLE
                binding.sidebarVersionCode.setOnClickListener(versionClickSequenceListener)
            }
            else -> {
                /* do nothing */
            }
        }
    }

    // Reveals the debug settings after a quick alternating click sequence on the version labels
    private val versionClickSequenceListener = object : View.OnClickListener {
        // The largest gap between taps, in milliseconds, and the number of taps in the sequence
        // that unlocks the dev menu.
        private val maxTimeBetweenClicks = 1000
        private val maxNumberOfClicks = 6

        // numOfClicks counts the valid taps so far, lastClick is the view id of the previous tap
        // (0 means none yet), and lastTimeMs is 0 until the first tap.
        private var numOfClicks = 0
        private var lastClick = 0
        private var lastTimeMs = 0L

        private fun reset() {
            lastTimeMs = 0L
            numOfClicks = 0
            lastClick = 0
        }

        // The listener is a field initialised when the fragment is constructed, so it exists
        // before setupVersionInfo attaches it even though it is declared later.
        override fun onClick(view: View) {
            val timeNow = System.currentTimeMillis()

            // A gap of 1000 ms or more resets the state, and that tap is dropped too, so a new
            // sequence starts with the tap after it.
            val waitedTooLong = lastTimeMs != 0L && timeNow - lastTimeMs >= maxTimeBetweenClicks
            if (waitedTooLong) {
                reset()
                return
            }
            lastTimeMs = timeNow

            when {
                // Tapping the version name twice in a row restarts the count at 1 instead of
                // resetting it to zero.
                view.id == binding.sidebarVersionNumber.id && lastClick == binding.sidebarVersionNumber.id -> {
                    numOfClicks = 1
                    lastClick = view.id
                }

                // Taps must alternate and start on the version name. Tracing name, code, name,
                // code, name, code counts 1 through 6; the sixth tap sets the dev-menu preference
                // and refreshes the debug button.
                view.id == binding.sidebarVersionCode.id && lastClick == binding.sidebarVersionNumber.id ||
                    view.id == binding.sidebarVersionNumber.id && (lastClick == binding.sidebarVersionCode.id || lastClick == 0) -> {
                    // Once the count reaches 6, each further valid tap keeps it at or above the
                    // limit and sets the preference again.
                    ++numOfClicks
                    lastClick = view.id

                    if (numOfClicks < maxNumberOfClicks) return
                    Prefs.App.setDevMenuVisibile()
                    setupDebugSettingsButton(activity, binding.debugSettingsButton)
                }

                else -> reset()
            }
        }
    }

    /**
     * Request codes 8012 to 8018 are matched in onActivityResult; the EXTRA_ strings are intent
     * extra keys.
     */
    companion object {
        const val REQUEST_CODE_FEATURE_TOGGLE = 9099
        const val REQUEST_CODE_SELECT_COUNTRY = 8012
        const val REQUEST_CODE_SELECT_LANGUAGE = 8013
        const val REQUEST_CODE_LOGIN = 8014
        const val REQUEST_CODE_ORDER_HISTORY = 8016
        const val REQUEST_CODE_2FACTOR_AUTHENTICATION = 8017
        const val REQUEST_CODE_FAVOURITE = 8018

        const val EXTRA_REFERRAL_SCREEN: String = "referralScreen"
        const val EXTRA_ANALYTICS_LINK_TYPE: String = "analytics_link_type"
        const val EXTRA_PREFILLED_FULL_NAME: String = "prefilled_name"
        const val EXTRA_PREFILLED_EMAIL: String = "prefilled_email"

        const val EMAIL_NUMBER_SIGN_PLACEHOLDER = "<number_sign>"

        const val RESULT_CODE_OPEN_LOGIN = 9001
        const val RESULT_CODE_OPEN_CREATE_ACCOUNT = 9002

        /**
         * Passed to the retry button of the loyalty error dialog and matched in onDialogResult.
         */
        const val DIALOG_CALLBACK_RETRY_LOYALTY_POINTS = 90

        /**
         * Delay in milliseconds before setUpPayBusinessLink reads the country and sets up its row.
         */
        const val LOAD_TAKEAWAY_PAY_URL_DELAY = 350L
    }
}
