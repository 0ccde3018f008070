/*
 * Runs the checkout overview screen. It hosts child fragments for personal details, delivery
 * address, payment method, dine-in, the opt-in switch and the order button, and links them to view
 * models that all belong to the activity. After the view is created it sets up the toolbar, the
 * sign-in area and the child fragments and prepares the Google Pay client. It then subscribes to
 * CheckoutOverviewViewModel, whose LiveData pushes form mode, cards, banners, loading states,
 * errors and payment outcomes back into the views. An order starts from the CTA callback or a
 * Google Pay result and ends in an order details, payment verification or reserve payment
 * activity, or in onOrderPlacementError, while dialog results return through onDialogResult and
 * onDialogListItemClicked keyed by the companion's integer codes.
 */
package com.telvinor.android.activity.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.data.Dataset
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl
import com.telvinor.android.activity.fragment.CheckoutDineInFragmentImpl
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.checkout.cta.ui.CheckoutCtaFragment
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment
import com.telvinor.android.checkout.overview.ButtonStateUiModel
import com.telvinor.android.checkout.overview.CheckoutBanner
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.overview.EmptyStateUiModel
import com.telvinor.android.checkout.overview.FormCardUiModel
import com.telvinor.android.checkout.overview.GooglePayUiModel
import com.telvinor.android.checkout.overview.ProductNotAvailableForTimeUiModel
import com.telvinor.android.checkout.overview.RestaurantAddressUiModel
import com.telvinor.android.checkout.overview.ValidationScope
import com.telvinor.android.checkout.overview.getHighestPriorityBanner
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.isGooglePlayServicesAvailable
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.databinding.FragmentCheckoutOverviewBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.externals.LinkNoUnderlineSpan
import com.telvinor.android.map.MapArguments
import com.telvinor.android.payment.googlepay.GooglePay
import com.telvinor.android.promotions.PromotionToggleViewModel
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.TakeawayBottomSheetDialog
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.dialog.callback.DialogActionData
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.WarningBanner
import com.telvinor.android.ui.widget.applyTakeawayStyle
import com.telvinor.android.ui.widget.model.TakeawayBottomSheetUiModel
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.util.replace

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the callback target for three sources: the CTA fragment reports button taps through
 * OnCtaButtonClickedListener, bottom sheets and alert dialogs report through
 * DialogCallback.onDialogResult, and list pickers report through onDialogListItemClicked.
 */
class CheckoutOverviewFragment :
    Fragment(),
    CheckoutCtaFragment.OnCtaButtonClickedListener,
    DialogCallback,
    TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Every lazy view model below is built with this factory. It must be injected in onCreate
     * before any of them is first read, or the lateinit access throws.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Only showPickupMap reads it, to give the map a starting point.
     */
    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    @Inject
    lateinit var basketRepository: BasketRepository

    /**
     * resetTexts checks its countryList; the form card's title and icon are set there only once
     * that list has a value.
     */
    @Inject
    lateinit var configRepositoryRef: ConfigRepository

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    /**
     * Its isLoggedIn flag decides in onAuthenticationChanged whether the sign-in container is
     * shown.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Supplies the checkout screen name passed to trackScreenName on every resume.
     */
    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    /**
     * Turns an OrderMode into the analytics delivery type handed to login, legal link spans and
     * the payment activities.
     */
    @Inject
    lateinit var deliveryTypeMapper: AnalyticsDeliveryTypeMapper

    @Inject
    lateinit var analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper

    @Inject
    lateinit var dineInOrderDetailsRepository: DineInOrderDetailsRepository

    /**
     * Points at the skeleton for the current form mode. Only the checkoutFormMode observer assigns
     * it and the loading observer reads it, so a read before the first non-null form mode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var skeletonView: View

    /**
     * Child fragment references, kept so that later calls (enabling inputs, authentication
     * changes, list picker results) can reach them. Each stays null until the matching fragment is
     * found or created in this instance, and every use goes through ?. so a null one is skipped.
     */
    private var dineInFragment: CheckoutDineInFragment? = null
    private var switchOptInFragment: NewsletterOptInFragment? = null
    private var personalDetailsFragment: PersonalDetailsFragment? = null
    private var deliveryAddressFragment: DeliveryAddressFragment? = null
    private var paymentMethodFragment: PaymentMethodFragment? = null
    private var checkoutCtaFragment: CheckoutCtaFragment? = null

    /**
     * Scoped to the activity, so any fragment that asks this activity for the class gets the same
     * instance, and it outlives this fragment's view. The host's restaurant id is written when
     * this fragment's lazy first runs, even if the instance already existed.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        )
            .get(CheckoutOverviewViewModel::class.java)
            .also { it.restaurantId = restaurantId }
    }

    private val deliveryAddressViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        ).get(DeliveryAddressViewModel::class.java)
    }

    private val promotionsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        )
            .get(PromotionToggleViewModel::class.java)
    }

    /**
     * Like ctaViewModel, it receives the restaurant id on first access from this fragment; its
     * update() runs after every form mode change.
     */
    private val paymentMethodViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        )
            .get(PaymentMethodViewModel::class.java)
            .also {
                it.setRestaurantId(restaurantId)
            }
    }

    /**
     * update() is called on every resume to refresh the order button state.
     */
    private val ctaViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        )
            .get(CheckoutCtaViewModel::class.java)
            .also {
                it.setRestaurantId(restaurantId)
            }
    }

    /**
     * Only its snackbar events are observed here.
     */
    private val checkoutFormDetailsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        )
            .get(CheckoutFormDetailsViewModel::class.java)
    }

    /**
     * Requires the application object to implement Dataset, or this cast throws. It supplies the
     * app-wide orderMode, the play services check and the accessibility flag used below.
     */
    val dataset: Dataset
        get() = (requireActivity().application as Dataset)

    /**
     * Casts the host on every access, so hosting this fragment in any other activity, or reading
     * this before attach, makes the cast throw.
     */
    private val checkoutActivity get() = activity as ContactFormActivity

    /**
     * Read from the host activity on every access rather than stored.
     */
    private val restaurantId: String
        get() = checkoutActivity.getRestaurantId()

    /**
     * Assigned in onCreateView; it is lateinit, so nothing may read it before the view exists.
     */
    lateinit var binding: FragmentCheckoutOverviewBinding

    private val signInContainerBinding
        get() = binding.signInContainer

    /**
     * Created only when play services are available; if initGooglePayIfPossible returned early,
     * any use throws UninitializedPropertyAccessException.
     */
    private lateinit var googlePayClient: PaymentsClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependency injection
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            FragmentCheckoutOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initSignInArea()
        // Starts with no warning; the banners observer and the error handlers show it again when
        // needed.
        binding.checkoutWarningBanner.dismiss()
        binding.checkoutPickupLocationCard.setIcon(R.drawable.ic_checkout_pickup_location)
        // Child fragments are set up before subscribing, because observers such as
        // isLoadingPlaceOrder and currentValidEmail call into checkoutCtaFragment and
        // switchOptInFragment.
        initCheckoutFragments()
        initEmptyStateView()
        // The wallet client is created before the subscriptions so that startGooglePayment events
        // find it ready.
        initGooglePayIfPossible()
        subscribeCheckoutVM()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles two request codes; any other code does nothing beyond the super call.
        when (requestCode) {
            REQUEST_CODE_GOOGLE_PAY -> {
                // A result without an Intent carries nothing to read, so it ends here without
                // logging.
                if (data == null) return
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The token and assurance flags are read from the payment data JSON:
                        // paymentMethodData.tokenizationData.token and
                        // paymentMethodData.info.assuranceDetails with accountVerified and
                        // cardHolderAuthenticated. Any missing key throws JSONException, which is
                        // only printed, so no order is placed.
                        val paymentData = PaymentData.getFromIntent(data)
                        val paymentDataJson = paymentData?.toJson()
                        try {
                            val paymentMethodData = JSONObject(paymentDataJson)
                                .getJSONObject("paymentMethodData")
                            val paymentToken = paymentMethodData
                                .getJSONObject("tokenizationData")
                                .getString("token")
                            val assuranceDetails = paymentMethodData
                                .getJSONObject("info")
                                .getJSONObject("assuranceDetails")

                            val googlePayRequestUiModel = GooglePayRequestUiModel(
                                googlePayToken = paymentToken,
                                accountVerified = assuranceDetails.getBoolean("accountVerified"),
                                cardHolderAuthentication = assuranceDetails.getBoolean("cardHolderAuthenticated")
                            )
                            // The order is placed with the Google Pay details as the second
                            // argument and null as the first.
                            viewModel.placeOrder(null, googlePayRequestUiModel)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    else -> run {
                        // Any non-OK result is only logged. The status code falls back to the text
                        // No status when the intent carries none.
                        val status =
                            AutoResolveHelper.getStatusFromIntent(data)?.status?.toString()
                                ?: "No status"
                        TakeawayLog.log("GooglePay payment error status: $status")
                    }
                }
            }
            REQUEST_CODE_LOGIN -> {
                when (resultCode) {
                    Activity.RESULT_OK -> run {
                        // The sign-in area and child forms are refreshed before the legacy success
                        // handler runs with the optional success_message extra.
                        onAuthenticationChanged()
                        val successMessage = data?.getStringExtra("success_message")
                        LegacyTools.getInstance().loginUserSuccessful(
                            requireActivity(),
                            dataset,
                            viewModel.country,
                            successMessage
                        )
                    }
                    // Login screen asks to be reopened
                    RedesignedSidebar.RESULT_CODE_OPEN_LOGIN -> run {
                        // The referral screen name arrives as a string extra; when it is missing,
                        // the reopened login screen is given UNDEFINED.
                        val extraData = data?.getStringExtra("referralScreen")
                        val referralScreen = extraData?.let { AnalyticsScreenName.get(it) }
                            ?: AnalyticsScreenName.UNDEFINED
                        // Started from the fragment with the same request code, so its result
                        // comes back to this same branch. The prefilled_email extra is carried
                        // over, and the delivery type is null while orderMode has no value.
                        startActivityForResult(
                            LoginActivity.starterIntent(
                                context = requireContext(),
                                email = data?.getStringExtra("prefilled_email"),
                                referralScreen = referralScreen,
                                verificationLinkType = AnalyticsLoginVerificationLinkType.CHECKOUT,
                                deliveryType = viewModel.orderMode.value?.let {
                                    deliveryTypeMapper.map(
                                        it
                                    )
                                }
                            ),
                            REQUEST_CODE_LOGIN
                        )
                    }
                }
            }
        }
    }

    private fun initSignInArea() {
        // Navigate to login screen
        signInContainerBinding.signinButton.setOnClickListener {
            TakeawayLog.log("Checkout Overview - Sign in button clicked.")
            checkoutActivity.trackSignIn()
            // Started through the activity rather than the fragment, so the result goes to the
            // activity's onActivityResult with request code 101; the REQUEST_CODE_LOGIN branch
            // above sees it only if the activity passes it on. The delivery type here comes from
            // dataset.orderMode, not from the view model.
            requireActivity().startActivityForResult(
                LoginActivity.starterIntent(
                    context = requireContext(),
                    email = null,
                    referralScreen = AnalyticsScreenName.CHECKOUT,
                    verificationLinkType = AnalyticsLoginVerificationLinkType.CHECKOUT,
                    deliveryType = dataset.orderMode.let { deliveryTypeMapper.map(it) }
                ),
                REQUEST_CODE_LOGIN
            )
            // Apply transition animation
            requireActivity().transitionExitToScrimEnterSlideUp()
        }
    }

    private fun initGooglePayIfPossible() {
        val playServicesAvailable = requireContext().isGooglePlayServicesAvailable()
        // Without play services the client is never created and setGooglePayEnabled is never
        // called, so the view model keeps whatever value it starts with.
        if (playServicesAvailable.not()) {
            TakeawayLog.log("Google Services are disabled. Skip GooglePay setup")
            return
        }

        // Initialize Google Pay API
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        // The client uses the production wallet environment.
        googlePayClient = Wallet.getPaymentsClient(
            requireActivity(),
            walletOptions
        )

        // Check whether Google Pay is available
        val request = IsReadyToPayRequest.fromJson(GooglePay.getIsReadyToPayRequest().toString())
        googlePayClient.isReadyToPay(request)
            .addOnCompleteListener { task ->
                try {
                    // A true result enables Google Pay, while false or a null result disables it;
                    // an ApiException failure also disables it and is logged.
                    viewModel.setGooglePayEnabled(task.getResult(ApiException::class.java) == true)
                } catch (e: ApiException) {
                    // Process error
                    viewModel.setGooglePayEnabled(false)
                    TakeawayLog.log(e)
                }
            }
    }

    private fun setupToolbar() {
        binding.checkoutToolbar.apply {
            setNavigationIcon(R.drawable.ic_action_up_white)
            setNavigationOnClickListener {
                // The up arrow acts like the system back button.
                requireActivity().onBackPressed()
            }
        }
        // Add shadow on scroll
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener needs API 23, hence the version check; on older
            // versions the toolbar keeps its layout elevation.
            val elevation = resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation)
                .toFloat()
            // Elevation follows a quarter of the scroll offset until it reaches the full
            // dimension. With an elevation of 8 px, scrollY 20 gives 5 px, and from scrollY 32
            // onward it stays at 8 px.
            binding.checkoutScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val scaledElevation =
                    if (scrollY <= elevation * 4)
                        scrollY.toFloat() / 4
                    else
                        elevation
                ViewCompat.setElevation(binding.checkoutToolbarContainer, scaledElevation)
            }
        }
    }

    /**
     * Runs on every resume. It sets the time card's icon and mode-specific title, marks that card
     * incomplete and decides whether the pickup address card is shown.
     */
    private fun setupCards() {
        val isDelivery = viewModel.isDelivery()
        val isSummarisedForm = viewModel.isSummarisedForm()
        val isDineIn = viewModel.isDineIn()

        binding.checkoutTimePickerCard.apply {
            setIcon(R.drawable.ic_checkout_delivery_time)
            setTitle(
                if (isDelivery) {
                    TextProviderImpl.get(
                        "checkout2",
                        "time_selection",
                        "title_delivery"
                    )
                } else {
                    TextProviderImpl.get(
                        "checkout2",
                        "time_selection",
                        "title_pickup"
                    )
                }
            )
            // Resets the card to incomplete; the timeSelectionError observer marks it complete
            // again when no error is reported.
            setCompletedState(false)
        }

        // Delivery hides the card, and dine-in hides it only with the summarised form; pickup, and
        // dine-in with the full form, show it. The orderMode and restaurantAddressCard observers
        // also set this visibility, so whichever runs last wins.
        binding.checkoutPickupLocationCard.visibility =
            when {
                isDelivery -> View.GONE
                isSummarisedForm && isDineIn -> View.GONE
                else -> View.VISIBLE
            }
    }

    /**
     * Called from the checkoutFormMode observer and from onResume; because fragments are reused by
     * tag, repeated calls do not stack new instances.
     */
    private fun showFullForm() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Checks dataset.orderMode, so the address section follows the app-wide mode rather than
        // the view model's orderMode.
        if (dataset.orderMode == OrderMode.DELIVERY) {
            // add delivery address fragment
            binding.checkoutDeliveryAddressFragmentContainer.visibility = View.VISIBLE
            val taggedFragment = findFragmentOrCreate<DeliveryAddressFragmentImpl>(
                TAG_DELIVERY_ADDRESS_FRAGMENT
            ) {
                DeliveryAddressFragmentImpl().apply {
                    // The restaurant id is set only on a newly created fragment; one found by tag
                    // keeps the id it already has.
                    restaurantId = this@CheckoutOverviewFragment.restaurantId
                }
            }
            transaction.replace(
                R.id.checkoutDeliveryAddressFragmentContainer,
                taggedFragment,
                TAG_DELIVERY_ADDRESS_FRAGMENT
            )
            deliveryAddressFragment = taggedFragment
        } else {
            // remove delivery address fragment in full form mode
            binding.checkoutDeliveryAddressFragmentContainer.visibility = View.GONE
            // Removes only a fragment that this instance stored earlier; while the field is null
            // nothing is removed.
            deliveryAddressFragment?.let {
                transaction.remove(it)
            }
        }

        val personalDetailsTaggedFragment = findFragmentOrCreate<PersonalDetailsFragmentImpl>(
            TAG_PERSONAL_DETAILS_FRAGMENT
        ) {
            PersonalDetailsFragmentImpl()
        }
        transaction.replace(
            R.id.checkoutPersonalDetailsFragmentContainer,
            personalDetailsTaggedFragment,
            TAG_PERSONAL_DETAILS_FRAGMENT
        )
        personalDetailsFragment = personalDetailsTaggedFragment
        // The replacements and the removal go into one transaction, which commits asynchronously.
        transaction.commit()

        // The full form and the summary card exclude each other: showFullForm and
        // showSummarizedForm each leave exactly one of them visible.
        binding.checkoutFullForm.visibility = View.VISIBLE
        binding.checkoutFormCardView.visibility = View.GONE
    }

    /**
     * Changes visibility only; child fragments added by showFullForm stay attached inside the
     * hidden container.
     */
    private fun showSummarizedForm() {
        binding.checkoutFullForm.visibility = View.GONE
        binding.checkoutFormCardView.visibility = View.VISIBLE
    }

    private fun initCheckoutFragments() {
        // Switch fragment
        val taggedNewsletterOptInFragment =
            findFragmentOrCreate<NewsletterOptInFragmentImpl>(
                TAG_NEWSLETTER_OPT_IN_FRAGMENT
            ) {
                NewsletterOptInFragmentImpl()
            }

        // The newsletter switch is placed first; the promotions observer may later replace it in
        // the same container with the campaign switch.
        replaceFragmentByTag(
            R.id.checkoutNewsletterOptInFragmentContainer,
            taggedNewsletterOptInFragment,
            TAG_NEWSLETTER_OPT_IN_FRAGMENT
        )
        switchOptInFragment = taggedNewsletterOptInFragment

        // Payment Method fragment
        val taggedPaymentMethodFragment =
            findFragmentOrCreate<PaymentMethodFragmentImpl>(
                TAG_CHECKOUT_PAYMENT_FRAGMENT
            ) {
                PaymentMethodFragmentImpl()
                    .apply {
                        // Arguments are set only when the fragment is created, under the key
                        // restaurant_id; a fragment restored by tag keeps its saved arguments.
                        arguments = bundleOf(
                            "restaurant_id" to this@CheckoutOverviewFragment.restaurantId,
                        )
                    }
            }
        replaceFragmentByTag(
            R.id.checkoutPaymentFragmentHolder,
            taggedPaymentMethodFragment,
            TAG_CHECKOUT_PAYMENT_FRAGMENT
        )
        paymentMethodFragment = taggedPaymentMethodFragment

        // Checkout button fragment
        val taggedCheckoutFragment = findFragmentOrCreate<CheckoutCtaFragmentImpl>(
            TAG_CHECKOUT_CTA_FRAGMENT
        ) {
            CheckoutCtaFragmentImpl()
        }
        // Unlike the payment fragment, these arguments are set on both new and reused instances,
        // here under the key restaurantid.
        taggedCheckoutFragment.arguments = bundleOf(
            "restaurantid" to restaurantId
        )
        replaceFragmentByTag(
            R.id.checkoutButtonContainer,
            taggedCheckoutFragment,
            TAG_CHECKOUT_CTA_FRAGMENT
        )
        // The listener is set on reused instances too, so a fragment restored after recreation
        // reports taps to this new host.
        taggedCheckoutFragment.setOnCtaButtonClickedListener(this)
        checkoutCtaFragment = taggedCheckoutFragment
    }

    /**
     * Returns the child fragment already registered under the tag or, if there is none, the result
     * of create(). Nothing is added here, so callers must put the fragment into a transaction
     * under the same tag. T is not reified, so the as? cast is not checked at run time: each tag
     * must only ever hold one fragment class, or a mismatch surfaces later as ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> findFragmentOrCreate(
        tag: String,
        create: () -> T
    ): T {
        return (
            getFragmentByTag(tag) as? T
                ?: create()
            )
    }

    /**
     * Searches only this fragment's child fragment manager, so fragments in the activity's
     * manager, such as the time picker dialog, are not found.
     */
    private fun getFragmentByTag(tagName: String): Fragment? {
        return childFragmentManager.findFragmentByTag(tagName)
    }

    private fun replaceFragmentByTag(
        containerViewId: Int,
        fragment: Fragment,
        tagName: String
    ) {
        // commit() is asynchronous, so findFragmentByTag for this tag may return null until the
        // fragment manager runs its pending transactions.
        childFragmentManager.beginTransaction()
            .replace(containerViewId, fragment, tagName)
            .commit()
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on the next onViewCreated. Each receives the latest value, if there is one,
     * once the view starts.
     */
    private fun subscribeCheckoutVM() {
        viewModel.showDineInSection.observe(
            viewLifecycleOwner,
            { showDineIn ->
                if (showDineIn) {
                    // Replacing under the same tag on each true value reuses the existing dine-in
                    // fragment.
                    val taggedDineInFragment =
                        findFragmentOrCreate<CheckoutDineInFragmentImpl>(TAG_DINE_IN_FRAGMENT) {
                            CheckoutDineInFragmentImpl()
                        }
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.checkoutDineInContainer, taggedDineInFragment, TAG_DINE_IN_FRAGMENT)
                        .commit()
                    dineInFragment = taggedDineInFragment
                    binding.checkoutDineInContainer.visibility = View.VISIBLE
                } else {
                    // A false value only hides the container; the dine-in fragment, if added,
                    // stays attached.
                    binding.checkoutDineInContainer.visibility = View.GONE
                }
            }
        )

        viewModel.orderMode.observe(
            viewLifecycleOwner,
            {
                // Texts depend on the mode (the legal link spans map dataset.orderMode), so they
                // are rebuilt on every change.
                resetTexts()
                if (it == OrderMode.DINE_IN) {
                    binding.checkoutTimePickerCard.visibility = View.GONE
                    binding.checkoutPickupLocationCard.visibility = View.GONE
                    // In dine-in the whole card group is hidden only with the full form; with the
                    // summarised form the form card stays visible.
                    if (viewModel.isFullForm()) {
                        binding.checkoutCardViews.visibility = View.GONE
                    }
                } else {
                    binding.checkoutTimePickerCard.visibility = View.VISIBLE
                    binding.checkoutPickupLocationCard.visibility = View.VISIBLE
                    binding.checkoutCardViews.visibility = View.VISIBLE
                }
            }
        )

        // Fills the pickup address card: title, address or a fallback, visibility from the model,
        // and optionally a click that opens the map.
        viewModel.restaurantAddressCard.observe(
            viewLifecycleOwner,
            { uiModel: RestaurantAddressUiModel ->
                binding.checkoutPickupLocationCard.apply {
                    setTitle(
                        TextProviderImpl.get(
                            "checkout2",
                            "pickup_info",
                            "pickup_address"
                        )
                    )
                    // description
                    val address = if (uiModel
                            .formattedAddress
                            .isBlank()
                    ) {
                        // A blank formatted address is replaced by the localized no-address text.
                        TextProviderImpl.get("menu", "info", "restaurant_no_address")
                    } else {
                        uiModel.formattedAddress
                    }
                    setDescription(address)
                    // visibility
                    if (uiModel.visible) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                    // onClick
                    if (dataset.checkPlayServices() &&
                        dataset.isAccessibilityEnabled.not()
                    ) {
                        // The map is offered only when play services are available and
                        // accessibility is off; otherwise no listener is set in this pass.
                        val pickupLatLng =
                            LatLng(
                                uiModel.latitude,
                                uiModel.longitude
                            )
                        // The listener captures this value's coordinates and names; a later value
                        // installs a new listener.
                        setOnClickListener {
                            viewModel.trackHasExpandedPickupAddressCard()
                            showPickupMap(
                                destination = pickupLatLng,
                                restaurantName = uiModel.restaurantName,
                                restaurantStreet = uiModel.restaurantStreet,
                                restaurantPostcode = uiModel.restaurantPostcode
                            )
                        }
                    }
                }
            }
        )

        viewModel.formCard.observe(
            viewLifecycleOwner,
            { uiModel: FormCardUiModel ->
                val (text, orderMode, isComplete) = uiModel
                // Modes other than the three listed keep the icon already set.
                when (orderMode) {
                    OrderMode.DELIVERY -> binding.checkoutFormCardView.setIcon(
                        R.drawable.ic_checkout_delivery_address
                    )
                    OrderMode.PICKUP, OrderMode.DINE_IN -> binding.checkoutFormCardView.setIcon(
                        R.drawable.ic_checkout_personal_details
                    )
                    else -> Unit
                }
                binding.checkoutFormCardView.setCompletedState(isComplete)
                binding.checkoutFormCardView.setDescription(text)
            }
        )

        // This observer is the only place skeletonView is assigned. It is registered before
        // isLoadingInitialData, so at start it runs first, and the loading observer's fade depends
        // on that.
        viewModel.checkoutFormMode.observe(
            viewLifecycleOwner,
            { mode ->
                when (mode ?: return@observe) {
                    // A null mode returns before skeletonView is touched. Each mode picks its own
                    // skeleton and then shows the matching form layout; the chosen skeleton is
                    // made visible and payment methods are refreshed.
                    CheckoutFormMode.FULL_FORM -> run {
                        skeletonView = binding.checkoutSkeletonFullFormMode
                        showFullForm()
                    }
                    CheckoutFormMode.SUMMARIZED -> run {
                        skeletonView = binding.checkoutSkeletonSummarizedMode
                        showSummarizedForm()
                    }
                }
                // show the skeleton view corresponding to the form to display
                skeletonView.visibility = View.VISIBLE
                // update payment methods
                paymentMethodViewModel.update()
            }
        )

        viewModel.isLoadingInitialData.observe(
            viewLifecycleOwner,
            {
                // This runs every time loading ends, not only the first time. The skeleton fades
                // over 350 ms, and the animation starts on the next frame without start(). Alpha
                // returns to 1 once the skeleton is gone so the next VISIBLE from checkoutFormMode
                // shows it fully. The basket button gets its click listener only here, so taps
                // before loading ends do nothing. The address form is filled from storage once,
                // when loading first ends with an address stored: a later end (placing the order
                // refreshes the restaurant) would overwrite what the user is typing.
                if (!it) {
                    // load delivery address data and fade out the skeleton
                    if (!deliveryAddressViewModel.isFilledFromStorage) deliveryAddressViewModel.loadData()
                    // A local copy keeps the end listener acting on the skeleton that was faded,
                    // even if checkoutFormMode points skeletonView at the other skeleton before
                    // the animation ends.
                    val skeleton = skeletonView
                    skeleton.animate()
                        .alpha(0f)
                        .setInterpolator(DecelerateInterpolator())
                        .setListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    skeleton.visibility = View.GONE
                                    skeleton.alpha = 1f
                                }
                            }
                        )
                        .setDuration(350)

                    // Setup basket button action
                    binding.checkoutBasketButton.setOnClickListener {
                        // Opening the basket also hides the keyboard, because the form fields may
                        // hold focus.
                        checkoutActivity.showBasket()
                        requireActivity().dismissKeyboard()
                    }
                }
            }
        )

        // While an order is being placed, the CTA shows its loading state and
        // setControlsEnabled(false) blocks every input until the value turns false.
        viewModel.isLoadingPlaceOrder.observe(
            viewLifecycleOwner,
            { isLoading ->
                checkoutCtaFragment?.setLoading(isLoading)
                setControlsEnabled(!isLoading)
            }
        )

        // The list is passed through the util replace with the ASAP marker and its localized label
        // before it reaches the picker.
        viewModel.availableTimes.observe(
            viewLifecycleOwner,
            { availableTimes ->
                val times = availableTimes.replace(
                    "ASAP",
                    TextProviderImpl.get(
                        "checkout2",
                        "time_selection",
                        "time_asap"
                    )
                )
                // The listener is replaced on every value so the dialog always shows the latest
                // times. Tracking uses dataset.orderMode: pickup and delivery each have their own
                // event and dine-in records none. The title uses the delivery text only for
                // delivery.
                binding.checkoutTimePickerCard.setOnClickListener {
                    requireActivity().dismissKeyboard()
                    if (dataset.orderMode == OrderMode.PICKUP) {
                        viewModel.trackHasExpandedPickupTimeCard()
                    } else if (dataset.orderMode == OrderMode.DELIVERY) {
                        viewModel.trackHasExpandedDeliveryTimeCard()
                    }
                    val title = if (dataset.orderMode == OrderMode.DELIVERY) {
                        TextProviderImpl.get(
                            "checkout2",
                            "time_selection",
                            "time_not_set_delivery"
                        )
                    } else {
                        TextProviderImpl.get(
                            "checkout2",
                            "time_selection",
                            "time_not_set_pickup"
                        )
                    }
                    // The dialog type DELIVERY_OR_PICKUP_TIME lets onDialogListItemClicked tell
                    // that the chosen index belongs to the time list; the preselected row comes
                    // from getSelectedTimeIndex.
                    val dialog = TakeawayListPickerDialog.newInstance(
                        DELIVERY_OR_PICKUP_TIME,
                        title,
                        times,
                        TextProviderImpl.get("takeaway", "dialog", "cancel_dialog"),
                        TextProviderImpl.get("takeaway", "dialog", "select_dialog"),
                        viewModel.getSelectedTimeIndex()
                    )
                    // Shown in the activity's fragment manager under the tag dialog, not as a
                    // child of this fragment.
                    dialog.show(
                        requireActivity().supportFragmentManager.beginTransaction(),
                        "dialog"
                    )
                }
            }
        )

        viewModel.selectedOrderTime
            .observe(
                viewLifecycleOwner,
                { timeString ->
                    binding.checkoutTimePickerCard.setDescription(timeString)
                }
            )

        // An error marks the time card incomplete, and no error marks it complete, overriding the
        // reset done in setupCards.
        viewModel.timeSelectionError
            .observe(
                viewLifecycleOwner,
                { hasError ->
                    binding.checkoutTimePickerCard.setCompletedState(!hasError)
                }
            )

        viewModel.banners.observe(
            viewLifecycleOwner,
            { banners ->
                if (banners.isEmpty()) {
                    binding.checkoutWarningBanner.dismiss()
                } else {
                    // Only the top banner by priority is handled, and only restaurant-closed and
                    // product-not-available act on it; any other kind leaves the warning banner as
                    // it was.
                    val banner = banners.getHighestPriorityBanner()
                    if (banner is CheckoutBanner.RestaurantClosed) {
                        setRestaurantClosed()
                    } else if (banner is CheckoutBanner.ProductNotAvailable) {
                        setProductsNotAvailable(banner.unavailableProducts)
                    }
                }
            }
        )

        viewModel.basketItemCount
            .observe(
                viewLifecycleOwner,
                { count: Int? ->
                    // Update quantity number
                    binding.checkoutBasketQuantity.text = count.toString()
                    // Animate entrance
                    if (binding.checkoutBasketQuantity.scaleX == 0f) {
                        // The badge grows to full size only while its scale is zero, so the
                        // entrance plays once and later counts only change the number.
                        binding.checkoutBasketQuantity
                            .animate()
                            .scaleY(1f)
                            .scaleX(1f)
                            .setDuration(350)
                            .start()
                    }
                }
            )

        viewModel.navigateToPasswordFragment.observe(
            viewLifecycleOwner,
            { paymentMethodId ->
                val extras = bundleOf(
                    "paymentMethodId" to paymentMethodId
                )
                // The payment method id travels as the paymentMethodId argument of the navigation
                // action.
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_checkoutOverviewFragment_to_recurringPaymentAuthenticationFragmentImpl,
                    extras
                )
            }
        )
        // Each request opens the wallet sheet; the sheet is resolved with REQUEST_CODE_GOOGLE_PAY,
        // the code that onActivityResult reads.
        viewModel.startGooglePayment.observe(
            viewLifecycleOwner,
            { googlePayUiModel ->
                openGooglePaySheet(googlePayUiModel)
            }
        )
        // A null model hides the empty state and shows the content; a non-null model replaces the
        // content with the error view.
        viewModel.initializationError.observe(
            viewLifecycleOwner,
            { uiModel ->
                showEmptyStateView(uiModel)
            }
        )

        viewModel.showDeliveryAreaValidationDialog.observe(
            viewLifecycleOwner,
            {
                showDeliveryAreaValidationDialog(it)
            }
        )
        viewModel.showDuplicateOrderConfirmationDialog.observe(
            viewLifecycleOwner,
            {
                showDuplicateOrderConfirmationDialog(it)
            }
        )
        // Only three statuses lead anywhere and other kinds are ignored. Each destination gets the
        // reorder flag from the host intent's extra_is_reorder, which defaults to false.
        viewModel.paymentStatus.observe(
            viewLifecycleOwner,
            { status ->
                if (status is PaymentStatusUiModel.PaymentCompleted) {
                    val intent = RevampedOrderDetailsActivityImpl
                        .newIntent(
                            context = requireContext(),
                            orderId = status.orderNumber,
                            referralScreen = OrderDetailsReferralScreen.CHECKOUT,
                            isReorder = checkoutActivity.intent.getBooleanExtra(
                                "extra_is_reorder",
                                false
                            ),
                            recurring = status.isSuccessfulRecurringPayment
                        )
                    startActivity(intent)
                } else if (status is PaymentStatusUiModel.GooglePayVerificationRequired) {
                    // The delivery type is null while the view model has no order mode.
                    val intent = FinishPaymentActivity.newIntent(
                        requireContext(),
                        status,
                        checkoutActivity.intent.getBooleanExtra(
                            "extra_is_reorder",
                            false
                        ),
                        viewModel.orderMode.value?.let { deliveryTypeMapper.map(it) },
                        viewModel.getPartnerType()
                    )
                    startActivity(intent)
                } else if (status is PaymentStatusUiModel.OnlinePaymentRequired) {
                    // The online payment screen is tracked as seen before it opens.
                    viewModel.trackHasSeenOnlinePaymentScreen()
                    val intent = ReservePaymentActivity.newIntent(
                        requireContext(),
                        status,
                        checkoutActivity.intent.getBooleanExtra(
                            "extra_is_reorder",
                            false
                        ),
                        viewModel.orderMode.value?.let { deliveryTypeMapper.map(it) },
                        viewModel.getPartnerType()
                    )
                    startActivity(intent)
                }
            }
        )
        // Null values are skipped.
        viewModel.orderPlacementError.observe(
            viewLifecycleOwner,
            { error ->
                error?.let { onOrderPlacementError(it) }
            }
        )

        // A null email is passed as an empty string. It goes to whichever opt-in fragment is
        // current at that moment.
        viewModel.currentValidEmail.observe(
            viewLifecycleOwner,
            { validEmail ->
                switchOptInFragment?.setOptInEmail(validEmail ?: "")
            }
        )

        // Subscribe to campaign opt in
        promotionsViewModel.loadToggleContentFor(PROMOTION_SWITCH_SCREEN_NAME)
        // Requests toggle content for the Checkout screen on every view creation, then chooses the
        // opt-in switch. Loading does nothing, and a Success carrying TOGGLE content swaps in the
        // campaign switch. An Error puts the newsletter switch back, and a Success with other
        // content leaves the current switch in place.
        promotionsViewModel.campaignUiModel.observe(
            viewLifecycleOwner,
            { result ->
                if (result is UiState.Loading) return@observe
                if (result is UiState.Success && result.data?.type == PromotionUiModel.ContentType.TOGGLE) {
                    // The null check is repeated to get a non-null model for the fragment factory.
                    val model = result.data ?: return@observe
                    val fragment = findFragmentOrCreate<PromotionOptInFragmentImpl>(
                        TAG_CAMPAIGN_OPT_IN_FRAGMENT
                    ) {
                        // Built only when no campaign fragment exists under its tag; a reused one
                        // keeps the content it was created with.
                        createPromotionOptInFragment(model)
                    }
                    replaceFragmentByTag(
                        R.id.checkoutNewsletterOptInFragmentContainer,
                        fragment,
                        TAG_CAMPAIGN_OPT_IN_FRAGMENT
                    )
                    // From here on, setControlsEnabled and currentValidEmail reach the campaign
                    // switch through this field.
                    switchOptInFragment = fragment
                } else if (result is UiState.Error) {
                    val fragment = findFragmentOrCreate<NewsletterOptInFragmentImpl>(
                        TAG_NEWSLETTER_OPT_IN_FRAGMENT
                    ) {
                        NewsletterOptInFragmentImpl()
                    }
                    replaceFragmentByTag(
                        R.id.checkoutNewsletterOptInFragmentContainer,
                        fragment,
                        TAG_NEWSLETTER_OPT_IN_FRAGMENT
                    )
                    switchOptInFragment = fragment
                }
            }
        )

        viewModel.onUserLoggedOut.observe(
            viewLifecycleOwner,
            {
                // After a logout, texts and the views that depend on login are refreshed in the
                // same way as after a login.
                resetTexts()
                onAuthenticationChanged()
            }
        )

        // The snackbar is anchored to the button container so it sits above the order button;
        // without a view nothing is shown.
        checkoutFormDetailsViewModel.showSnackbar.observe(
            viewLifecycleOwner,
            { uiModel ->
                view?.let { view ->
                    Snackbar.make(view, uiModel.text, Snackbar.LENGTH_LONG)
                        .applyTakeawayStyle(uiModel.iconResource)
                        .apply {
                            anchorView = binding.checkoutButtonContainer
                        }
                        .show()
                }
            }
        )
    }

    /**
     * Shows the delivery-area bottom sheet with optional positive and negative buttons and then
     * records that it was seen. A missing button gives null text and a null action. Dismissing
     * always maps to the Cancel action, so closing the sheet is reported with the cancel code.
     */
    private fun showDeliveryAreaValidationDialog(model: DeliveryAreaValidationUiModel) {
        TakeawayBottomSheetDialog
            .newInstance(
                model = TakeawayBottomSheetUiModel(
                    illustration = model.illustration,
                    title = model.title,
                    description = model.description,
                    primaryButtonText = model.positiveButton?.text,
                    secondaryButtonText = model.negativeButton?.text
                ),
                positiveButton = model.positiveButton?.action?.dialogActionFor(model),
                negativeButton = model.negativeButton?.action?.dialogActionFor(model),
                dismiss = DeliveryAreaValidationUiModel.Button.Action.Cancel.dialogActionFor(model)
            )
            .show(childFragmentManager, TAG_DELIVERY_AREA_VALIDATION_DIALOG)

        viewModel.trackSeenDeliveryAreaErrorPopup(model.analyticsErrorMessage)
    }

    /**
     * Maps a button action to the callback code and bundle that onDialogResult reads. Every code
     * carries the analytics error message under ANALYTICS_ERROR_MESSAGE, stored so getSerializable
     * can read it back, and GoToRestaurantList also carries its location. The when has no else, so
     * it compiles only while every Action case is covered.
     */
    private fun DeliveryAreaValidationUiModel.Button.Action.dialogActionFor(
        model: DeliveryAreaValidationUiModel
    ): DialogActionData {
        return when (this) {
            is DeliveryAreaValidationUiModel.Button.Action.Continue -> run {
                DialogActionData(
                    actionCode = DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE,
                    data = bundleOf(
                        ANALYTICS_ERROR_MESSAGE to model.analyticsErrorMessage
                    )
                )
            }
            is DeliveryAreaValidationUiModel.Button.Action.GoToBasket -> run {
                DialogActionData(
                    actionCode = DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET,
                    data = bundleOf(
                        ANALYTICS_ERROR_MESSAGE to model.analyticsErrorMessage
                    )
                )
            }
            is DeliveryAreaValidationUiModel.Button.Action.GoToRestaurantList -> run {
                DialogActionData(
                    actionCode = DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST,
                    data = bundleOf(
                        DELIVERY_AREA_RESTAURANT_LIST_LOCATION to this.restaurantListLocation,
                        ANALYTICS_ERROR_MESSAGE to model.analyticsErrorMessage
                    )
                )
            }
            is DeliveryAreaValidationUiModel.Button.Action.Cancel -> run {
                DialogActionData(
                    actionCode = DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL,
                    data = bundleOf(
                        ANALYTICS_ERROR_MESSAGE to model.analyticsErrorMessage
                    )
                )
            }
        }
    }

    /**
     * The positive button views the earlier order, the negative button confirms the duplicate, and
     * dismissing has its own code. All three are reported with the DUPLICATE_ORDER codes handled
     * in onDialogResult.
     */
    private fun showDuplicateOrderConfirmationDialog(model: DuplicateOrderConfirmationUiModel) {
        val takeawayBottomSheetUiModel = TakeawayBottomSheetUiModel(
            illustration = model.illustration,
            title = model.title,
            description = model.description,
            primaryButtonText = model.positiveButtonText,
            secondaryButtonText = model.negativeButtonText
        )
        TakeawayBottomSheetDialog.newInstance(
            model = takeawayBottomSheetUiModel,
            positiveButton = DialogActionData(
                actionCode = DUPLICATE_ORDER_VIEW_ORDER
            ),
            negativeButton = DialogActionData(
                actionCode = DUPLICATE_ORDER_CONFIRM
            ),
            dismiss = DialogActionData(
                actionCode = DUPLICATE_ORDER_DISMISS
            )
        ).show(childFragmentManager, TAG_DUPLICATE_ORDER_CONFIRMATION_DIALOG)
    }

    /**
     * Builds the campaign switch from the first body entry, which must be a ContentText: an empty
     * body throws IndexOutOfBoundsException and another type throws ClassCastException. A missing
     * icon becomes 0, and the [BRAND] placeholder is filled from the brand_name string resource.
     */
    internal fun createPromotionOptInFragment(model: PromotionUiModel): PromotionOptInFragmentImpl {
        val icon = model.content.icon ?: 0
        val urlColor = (model.content.body[0] as PromotionUiModel.ContentText).color
        val bodyText = (model.content.body[0] as PromotionUiModel.ContentText).text.replace(
            "[BRAND]",
            getString(R.string.brand_name)
        )
        val bodyAccessibilityText = model.content.accessibilityDescription.toString()
        return PromotionOptInFragmentImpl.newInstance(
            icon,
            urlColor,
            bodyText,
            bodyAccessibilityText,
            AnalyticsCampaignBanner.ConsentMessage.UEFA_2022
        )
    }

    /**
     * Does nothing for a null model. Any exception while building or sending the request is logged
     * rather than thrown, including the one raised when googlePayClient was never created.
     */
    private fun openGooglePaySheet(googlePayData: GooglePayUiModel?) {
        // Setup the payment data request
        try {
            // The request JSON is built from the model's country codes, total price, currency and
            // merchant name.
            googlePayData?.let { data ->
                val paymentDataRequest = PaymentDataRequest.fromJson(
                    GooglePay.getPaymentDataRequest(
                        data.countryInternalCode,
                        data.countryIsoCode,
                        data.totalPrice,
                        data.currencyCode,
                        data.merchantName
                    ).toString()
                )
                // Make the API call
                val task = googlePayClient.loadPaymentData(paymentDataRequest)
                // Open Google payment sheet
                AutoResolveHelper.resolveTask(task, requireActivity(), REQUEST_CODE_GOOGLE_PAY)
            }
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }

    /**
     * Maps each placement error to the UI. Card variants disable the order button and mark the
     * form card incomplete. Form variants re-run field validation and scroll to the section. The
     * new-postcode cases show dialogs whose positive buttons report numeric callback codes.
     */
    private fun onOrderPlacementError(uiModel: OrderPlacementErrorUiModel) {
        when (uiModel) {
            is OrderPlacementErrorUiModel.RestaurantIsClosed -> run { setRestaurantClosed() }
            is OrderPlacementErrorUiModel.Dialog -> run {
                // A generic error dialog; its message is also tracked.
                TakeawayAlertDialog(requireActivity())
                    .setTitle(uiModel.title)
                    .setMessage(uiModel.message)
                    .setOkButtonAsPositive()
                    .show()
                viewModel.trackHasSeenErrorMessage(uiModel.message)
            }
            is OrderPlacementErrorUiModel.DeliveryAddressValidationFailedCard -> run {
                viewModel.setCtaButtonState(ButtonStateUiModel.Disabled)
                binding.checkoutFormCardView.setCompletedState(false)
            }
            is OrderPlacementErrorUiModel.DeliveryAddressValidationFailedForm -> run {
                onDeliveryAddressError()
            }
            is OrderPlacementErrorUiModel.PersonalDetailsValidationFailedCard -> run {
                viewModel.setCtaButtonState(ButtonStateUiModel.Disabled)
                binding.checkoutFormCardView.setCompletedState(false)
            }
            is OrderPlacementErrorUiModel.PersonalDetailsValidationFailedForm -> run {
                onPersonalDetailsError()
            }
            is OrderPlacementErrorUiModel.OrderTimeValidationFailed -> run {
                // Scrolls to the time card, then shows a banner built from the first unavailable
                // product.
                onOrderTimeError()
                setProductsNotAvailable(uiModel.items)
            }
            is OrderPlacementErrorUiModel.MinimumOrderValueNotReached -> run {
                // Only disables the button; no message is shown here.
                viewModel.setCtaButtonState(ButtonStateUiModel.Disabled)
            }
            is OrderPlacementErrorUiModel.OrderTimeNotSelected -> run {
                onOrderTimeError()
            }
            is OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode -> run {
                // The new postcode travels with the positive button's data bundle under the key
                // postcode.
                val data = Bundle().apply {
                    putString("postcode", uiModel.postcode)
                }
                TakeawayAlertDialog(this.checkoutActivity)
                    .setTitle(uiModel.dialogTitle)
                    .setMessage(uiModel.dialogMessage)
                    .setNegativeButton(uiModel.negativeButtonText)
                    .setPositiveButton(uiModel.positiveButtonText, 553, data)
                    .show()
            }
            is OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode -> run {
                TakeawayAlertDialog(this.checkoutActivity)
                    .setTitle(uiModel.dialogTitle)
                    .setMessage(uiModel.dialogMessage)
                    .setNegativeButton(uiModel.negativeButtonText)
                    .setPositiveButton(uiModel.positiveButtonText, 554, null)
                    .show()
            }
            is OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode -> run {
                TakeawayAlertDialog(this.checkoutActivity)
                    .setTitle(uiModel.dialogTitle)
                    .setMessage(uiModel.dialogMessage)
                    .setNegativeButton(uiModel.negativeButtonText)
                    .setPositiveButton(uiModel.positiveButtonText, 555, null)
                    .show()
            }
            is OrderPlacementErrorUiModel.UserTokenExpired -> run {
                // Has only a positive button and a dismiss callback, with no negative choice.
                TakeawayAlertDialog(this.checkoutActivity)
                    .setTitle(uiModel.dialogTitle)
                    .setMessage(uiModel.dialogMessage)
                    .setPositiveButton(uiModel.positiveButtonText)
                    .setDismissCallback(556)
                    .show()
            }
        }
    }

    private fun initEmptyStateView() {
        binding.checkoutFormEmptyView.setOnButtonClickListener {
            // The empty state's button retries the initial load.
            refresh()
        }
    }

    /**
     * Hides the error view and restores the content at once, before loading finishes; a new
     * initializationError value hides the content again.
     */
    private fun refresh() {
        viewModel.loadInitialData()
        binding.checkoutFormEmptyView.setVisible(false, false)
        binding.checkoutOverviewContent.visibility = View.VISIBLE
        binding.checkoutBasketButton.visibility = View.VISIBLE
    }

    private fun showEmptyStateView(model: EmptyStateUiModel?) {
        if (model == null) {
            binding.checkoutOverviewContent.visibility = View.VISIBLE
            binding.checkoutBasketButton.visibility = View.VISIBLE
            binding.checkoutFormEmptyView.setVisible(false, false)
        } else {
            binding.checkoutOverviewContent.visibility = View.GONE
            binding.checkoutBasketButton.visibility = View.GONE
            binding.checkoutFormEmptyView.setVisible(true, false)
            // The icon, title, message and button text all come from the model.
            binding.checkoutFormEmptyView.apply {
                setIcon(model.icon)
                setTitle(model.title)
                setMessage(model.message)
                setButtonText(model.action)
            }
        }
    }

    /**
     * Re-applies everything that can change while another screen is on top: texts, cards, the full
     * form, login state, basket count and CTA state.
     */
    override fun onResume() {
        super.onResume()
        resetTexts()
        setupCards()
        // showFullForm checks dataset.orderMode again, so the delivery address section is added or
        // removed to match it.
        if (viewModel.checkoutFormMode.value == CheckoutFormMode.FULL_FORM) {
            showFullForm()
        }
        initDeliveryAddressAndPersonalDetailsCard()
        onAuthenticationChanged()
        viewModel.updateBasketItemCount()
        ctaViewModel.update()

        // Compares with false, so nothing runs while loading is still true or while the LiveData
        // has no value; once loaded, the order times are refreshed and every validation scope is
        // checked.
        if (viewModel.isLoadingInitialData.value == false) {
            // refresh the available times
            viewModel.refreshAvailableOrderTime()
            viewModel.validate(*ValidationScope.values())
        }
        // track screen name
        viewModel.trackScreenName(screenName = analyticsScreenNameManager.checkout)
    }

    /**
     * The single switch used while an order is being placed; child fragment fields that are still
     * null are skipped.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        binding.checkoutBasketButton.isEnabled = enabled
        deliveryAddressFragment?.setInputsEnabled(enabled)
        personalDetailsFragment?.setInputsEnabled(enabled)
        paymentMethodFragment?.setCardsEnabled(enabled)
        switchOptInFragment?.setSwitchEnabled(enabled)
        binding.checkoutTimePickerCard.isEnabled = enabled
        binding.checkoutFormCardView.isEnabled = enabled
        binding.checkoutPickupLocationCard.isEnabled = enabled
        signInContainerBinding.signinButton.isEnabled = enabled
        binding.checkoutTermsAndConditions.isEnabled = enabled
    }

    /**
     * Builds the legal agreement line. The localized sentence contains the placeholders
     * {terms_of_use} and {privacy_statement}; each is replaced by an anchor whose href is an enum
     * name, not a web address. For example, {terms_of_use} becomes an anchor with href DISCLAIMER
     * around the terms text.
     */
    private fun resetTexts() {
        // Load personal details title, delivery address title and related icons
        if (configRepositoryRef.countryList.value != null) {
            // The card's title and icon need the country list; until the list has a value they are
            // left for a later call.
            initDeliveryAddressAndPersonalDetailsCard()
        }

        // Setup TERMS_OF_USE text
        val textOfTerms = TextProviderImpl.get("checkout", "checkout", "terms_of_use")
        val textOfPrivacy = TextProviderImpl.get("checkout", "checkout", "privacy_statement")
        var textOfTermsAndConditions =
            TextProviderImpl.get("checkout", "checkout", "orderisagreetoterms")
        val strTermsOfUse = "<a href=\"" + LegalInfoType.DISCLAIMER.name + "\">" + textOfTerms + "</a>"
        val strPrivacy = "<a href=\"" + LegalInfoType.PRIVACY.name + "\">" + textOfPrivacy + "</a>"

        textOfTermsAndConditions = textOfTermsAndConditions.replace("{terms_of_use}", strTermsOfUse)
        textOfTermsAndConditions = textOfTermsAndConditions.replace("{privacy_statement}", strPrivacy)

        // Without underline
        val styledText: SpannableString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY on API 24 and above, and the one-argument fromHtml below that,
            // both turn the anchors into URLSpans.
            SpannableString(Html.fromHtml(textOfTermsAndConditions, Html.FROM_HTML_MODE_LEGACY))
        } else {
            SpannableString(Html.fromHtml(textOfTermsAndConditions))
        }

        // Each URLSpan is replaced by a LinkNoUnderlineSpan over the same range, carrying the enum
        // name, the activity, the checkout screen name and the mapped delivery type. getSpans
        // returns an array, so removing spans inside the loop does not disturb the iteration.
        for (span in styledText.getSpans(0, styledText.length, URLSpan::class.java)) {
            val url = span.url
            styledText.setSpan(
                LinkNoUnderlineSpan(
                    url,
                    requireActivity(),
                    AnalyticsScreenName.CHECKOUT,
                    deliveryTypeMapper.map(dataset.orderMode)
                ),
                styledText.getSpanStart(span),
                styledText.getSpanEnd(span),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removing the original leaves only the new span to handle the tap.
            styledText.removeSpan(span)
        }

        binding.checkoutTermsAndConditions.apply {
            setText(styledText, TextView.BufferType.SPANNABLE)
            // Clicks reach the spans only with LinkMovementMethod set.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Runs from onResume and from resetTexts, so it can run more than once per resume; each run
     * sets the same listener and texts again.
     */
    private fun initDeliveryAddressAndPersonalDetailsCard() {
        // The click opens the form details destination with the restaurant id and a login intent
        // prepared for the current dataset order mode.
        binding.checkoutFormCardView.setOnClickListener {
            viewModel.trackHasExpandedAddressCard()
            val intent = LoginActivity.starterIntent(
                context = requireContext(),
                email = null,
                referralScreen = AnalyticsScreenName.CHECKOUT,
                verificationLinkType = AnalyticsLoginVerificationLinkType.CHECKOUT,
                deliveryType = dataset.orderMode.let { deliveryTypeMapper.map(it) }
            )
            NavHostFragment.findNavController(this).navigate(
                R.id.action_checkoutOverviewFragment_to_checkoutFormDetailsFragmentImpl,
                CheckoutFormDetailsFragment.createExtras(
                    restaurantId = restaurantId,
                    loginIntent = intent
                )
            )
        }
        // Delivery gets the address icon and title, while pickup and dine-in get personal details;
        // any other mode leaves the card unchanged.
        when (dataset.orderMode) {
            OrderMode.DELIVERY -> {
                binding.checkoutFormCardView.setIcon(R.drawable.ic_delivery_address)
                binding.checkoutFormCardView.setTitle(
                    TextProviderImpl.get(
                        "checkout2",
                        "checkout_overview",
                        "card_name_delivery_address"
                    )
                )
            }
            OrderMode.PICKUP, OrderMode.DINE_IN -> {
                binding.checkoutFormCardView.setIcon(R.drawable.ic_pickup_personaldetails)
                binding.checkoutFormCardView.setTitle(
                    TextProviderImpl.get(
                        "checkout2",
                        "checkout_overview",
                        "card_name_personal_details"
                    )
                )
            }
            else
            -> Unit
        }
    }

    /**
     * Receives results from the bottom sheets shown here. Analytics messages are read back with
     * getSerializable and an as? cast, so a missing or wrongly typed entry skips tracking but not
     * the action.
     */
    override fun onDialogResult(
        callbackCode: Int,
        data: Bundle?
    ) {
        // Codes not listed here are ignored.
        when (callbackCode) {
            DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE -> run {
                val analyticsDeliveryAreaErrorMessage = data
                    ?.getSerializable(ANALYTICS_ERROR_MESSAGE) as? AnalyticsDeliveryAreaErrorMessage
                analyticsDeliveryAreaErrorMessage?.let(viewModel::trackAcceptedDeliveryAreaErrorPopup)
                // Places the order again, passing validateDeliveryArea = false.
                viewModel.placeOrder(validateDeliveryArea = false)
            }
            DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET -> run {
                val analyticsDeliveryAreaErrorMessage = data
                    ?.getSerializable(ANALYTICS_ERROR_MESSAGE) as? AnalyticsDeliveryAreaErrorMessage
                analyticsDeliveryAreaErrorMessage?.let(viewModel::trackAcceptedDeliveryAreaErrorPopup)
                // The basket opens only after the delivery area update succeeds; nothing here
                // handles a failure.
                viewModel.updateDeliveryArea(
                    onSuccess = {
                        viewModel.openBasket()
                    }
                )
            }
            DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST -> run {
                val analyticsDeliveryAreaErrorMessage = data
                    ?.getSerializable(ANALYTICS_ERROR_MESSAGE) as? AnalyticsDeliveryAreaErrorMessage
                analyticsDeliveryAreaErrorMessage?.let(viewModel::trackAcceptedDeliveryAreaErrorPopup)
                // The app returns to the restaurant list only after the delivery area update
                // succeeds.
                viewModel.updateDeliveryArea(
                    onSuccess = {
                        checkoutActivity.goBackToRestaurantList()
                    }
                )
            }
            DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL -> run {
                val analyticsDeliveryAreaErrorMessage = data
                    ?.getSerializable(ANALYTICS_ERROR_MESSAGE) as? AnalyticsDeliveryAreaErrorMessage
                analyticsDeliveryAreaErrorMessage?.let(viewModel::trackClosedDeliveryAreaErrorPopup)
            }

            // Duplicate-order choices are forwarded unchanged to the view model.
            DUPLICATE_ORDER_CONFIRM -> {
                viewModel.confirmDuplicateOrder()
            }
            DUPLICATE_ORDER_VIEW_ORDER -> {
                viewModel.viewDuplicatedOrder()
            }
            DUPLICATE_ORDER_DISMISS -> {
                viewModel.dismissDuplicatedOrderDialog()
            }
        }
    }

    /**
     * Shows the closed warning and blocks the CTA; the same localized text serves as both the
     * label and the content description.
     */
    private fun setRestaurantClosed() {
        binding.checkoutWarningBanner.show(
            warningText = TextProviderImpl.get(
                "checkout2",
                "checkout_overview",
                "error_restaurant_closed"
            ),
            type = WarningBanner.BannerType.WARNING
        )
        viewModel.setCtaButtonState(
            ButtonStateUiModel.Blocked(
                text = TextProviderImpl.get(
                    "checkout2",
                    "checkout_overview",
                    "cta_restaurant_closed"
                ),
                contentDescription = TextProviderImpl.get(
                    "checkout2",
                    "checkout_overview",
                    "cta_restaurant_closed"
                )
            )
        )
    }

    /**
     * Reports only the first unavailable product, and an empty list leaves the banner as it is.
     * The message is the mode's time error, a line break, then the product line with $product and
     * $times filled in; the backslash keeps them as literal placeholders, not Kotlin templates.
     * For a product Soup with times 12:00-15:00, the second line names Soup and those times.
     */
    private fun setProductsNotAvailable(products: List<ProductNotAvailableForTimeUiModel>) {
        if (products.isNotEmpty()) {
            val (product, openTimes) = products[0]
            var message =
                if (this.dataset.orderMode == OrderMode.DELIVERY) {
                    TextProviderImpl.get(
                        "checkout",
                        "delivery",
                        "error_delivery_time"
                    )
                } else {
                    TextProviderImpl.get(
                        "checkout",
                        "delivery",
                        "error_pickup_time"
                    )
                }

            message += "\n" + TextProviderImpl.get(
                "checkout",
                "delivery",
                "product_time_error"
            )
            message = message
                .replace("\$product", product)
                .replace("\$times", openTimes)
            binding.checkoutWarningBanner.show(
                warningText = message,
                type = WarningBanner.BannerType.WARNING
            )
        }
    }

    /**
     * Hides the sign-in prompt for logged-in users, and tells both form fragments and the view
     * model to refresh for the new login state.
     */
    private fun onAuthenticationChanged() {
        signInContainerBinding.root
            .visibility = if (userRepository.user.isLoggedIn) View.GONE else View.VISIBLE
        deliveryAddressFragment?.onAuthenticationChanged()
        personalDetailsFragment?.onAuthenticationChanged()
        viewModel.onAuthenticationChanged()
    }

    /**
     * The user's selected location is used as the starting point only when both coordinates are
     * present; otherwise the map gets no current location. The maps key comes from resources, and
     * the slide transition is applied right after the activity starts.
     */
    private fun showPickupMap(
        destination: LatLng,
        restaurantName: String,
        restaurantStreet: String,
        restaurantPostcode: String
    ) {
        // Get the current location
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
        val currentLatitude = selectedLocation?.latitude
        val currentLongitude = selectedLocation?.longitude
        val currentLocation = if (currentLatitude != null && currentLongitude != null) {
            LatLng(currentLatitude, currentLongitude)
        } else null

        val mapIntent = Intent(requireContext(), MapActivityImpl::class.java).putExtra(
            "arguments",
            MapArguments(
                mapsApiKey = getString(R.string.google_services_api_key),
                screenTitle = TextProviderImpl.get(
                    "checkout2",
                    "pickup_info",
                    "pickup_address"
                ),
                currentLocation = currentLocation,
                destinationLocation = destination,
                isPickupOrderSelected = true,
                isDeliveryOrderSelected = true,
                mapPadding = MAP_ACTIVITY_PADDING,
                restaurantName = restaurantName,
                restaurantStreet = restaurantStreet,
                restaurantPostcode = restaurantPostcode
            )
        )
        startActivity(mapIntent)
        // Apply transition animation
        requireActivity().transitionExitSlideLeftEnterSlideLeft()
    }

    /**
     * PROCEED tracks the submission and then places the order with default arguments. EXIT returns
     * to the restaurant list, and any other action is ignored.
     */
    override fun onCtaButtonClicked(action: CheckoutCtaFragment.ButtonAction) {
        when (action) {
            CheckoutCtaFragment.ButtonAction.PROCEED -> run {
                viewModel.trackSubmittedOrder()
                viewModel.placeOrder()
            }
            CheckoutCtaFragment.ButtonAction.EXIT -> run {
                checkoutActivity.goBackToRestaurantList()
            }
            else -> Unit
        }
    }

    /**
     * Time list choices go to the view model. Every other dialog type is forwarded to both the
     * delivery address and payment method fragments, regardless of which one opened the dialog.
     */
    override fun onDialogListItemClicked(
        optionIndex: Int,
        dialogType: Int
    ) {
        if (dialogType == DELIVERY_OR_PICKUP_TIME) {
            viewModel.setSelectedTimeIndex(optionIndex)
        } else {
            deliveryAddressFragment?.onDialogListItemClicked(optionIndex, dialogType)
            paymentMethodFragment?.onDialogListItemClicked(optionIndex, dialogType)
        }
    }

    /**
     * Validates the city, postcode and street fields so their errors show, then scrolls to the top
     * of the address container.
     */
    private fun onDeliveryAddressError() {
        viewModel.validate(
            ValidationScope.CITY,
            ValidationScope.POSTCODE,
            ValidationScope.STREET_AND_HOUSE_NUMBER
        )
        binding.checkoutScrollView.smoothScrollTo(
            0,
            binding.checkoutDeliveryAddressFragmentContainer.top
        )
    }

    /**
     * Validates name, email and phone so their errors show, then scrolls to the top of the
     * personal details container.
     */
    private fun onPersonalDetailsError() {
        viewModel.validate(
            ValidationScope.FULL_NAME,
            ValidationScope.EMAIL_ADDRESS,
            ValidationScope.PHONE_NUMBER
        )
        binding.checkoutScrollView.smoothScrollTo(
            0,
            binding.checkoutPersonalDetailsFragmentContainer.top
        )
    }

    /**
     * The time card's top is measured inside checkoutCardViews, so the group's top is added and 16
     * dp subtracted to leave a margin. With a card top of 40 px, a group top of 600 px and 48 px
     * for 16 dp, the scroll goes to 592.
     */
    private fun onOrderTimeError() {
        val padding16 = resources.getDimensionPixelSize(R.dimen.padding16dp)
        val y = binding.checkoutTimePickerCard.top + binding.checkoutCardViews.top - padding16
        binding.checkoutScrollView.smoothScrollTo(0, y)
    }

    /**
     * Tags identify child fragments and dialogs in the fragment managers; each must stay tied to
     * one fragment class because findFragmentOrCreate does not check types.
     */
    companion object {
        private const val TAG_PERSONAL_DETAILS_FRAGMENT = "personal_details_fullform"
        private const val TAG_DELIVERY_ADDRESS_FRAGMENT = "delivery_address_fullform"
        private const val TAG_CHECKOUT_PAYMENT_FRAGMENT = "payment_fragment"
        private const val TAG_NEWSLETTER_OPT_IN_FRAGMENT = "newsletter_opt_in_switch"
        private const val TAG_CAMPAIGN_OPT_IN_FRAGMENT = "campaign_opt_in_switch"
        private const val TAG_CHECKOUT_CTA_FRAGMENT = "checkout_cta_fragment"
        private const val TAG_DUPLICATE_ORDER_CONFIRMATION_DIALOG = "duplicate_order_confirmation"
        private const val TAG_DINE_IN_FRAGMENT = "dine_in"

        /**
         * Request codes read in onActivityResult.
         */
        private const val REQUEST_CODE_GOOGLE_PAY = 100
        private const val REQUEST_CODE_LOGIN = 101

        /**
         * Callback codes for onDialogResult. They must stay distinct from the duplicate order
         * codes below, since both sets arrive in the same when.
         */
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE = 9001
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET = 9002
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST = 9003
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL = 9004

        private const val TAG_DELIVERY_AREA_VALIDATION_DIALOG = "delivery_area_validation"
        /**
         * Bundle keys for the dialog action data built in dialogActionFor.
         */
        private const val ANALYTICS_ERROR_MESSAGE = "analyticsErrorMessage"
        private const val DELIVERY_AREA_RESTAURANT_LIST_LOCATION = "restaurantListLocation"

        private const val DUPLICATE_ORDER_CONFIRM = 10001
        private const val DUPLICATE_ORDER_VIEW_ORDER = 10002
        private const val DUPLICATE_ORDER_DISMISS = 10003

        /**
         * Screen name passed to loadToggleContentFor.
         */
        private const val PROMOTION_SWITCH_SCREEN_NAME = "Checkout"
        /**
         * Passed to MapArguments as mapPadding.
         */
        private const val MAP_ACTIVITY_PADDING = 350

        /**
         * Public dialog type for the time list picker, checked in onDialogListItemClicked.
         */
        const val DELIVERY_OR_PICKUP_TIME = 1
    }
}
