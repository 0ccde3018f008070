/*
 * Takes the user from choosing a driver tip for an order through payment to a shown result. The
 * fragment reads the order id and referral screen from the host activity's intent and passes them
 * to a shared TipDriverViewModel. From then on it mostly renders: each uiState becomes either a
 * selectable tip card in tipView or a pending, success or failed state in postTipView. View model
 * events open picker dialogs, a browser or custom tab, the Google Pay sheet or the Google Pay app,
 * and the results come back through onDialogListItemClicked, onNewIntent and onActivityResult.
 * Payment status polling runs only between onResume and onPause, and the last recorded outcome
 * survives recreation through the saved instance state.
 */
package com.telvinor.android.tipping

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability
import com.telvinor.android.orderdetails.R
import com.telvinor.android.payment.googlepay.GooglePay
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.CardState
import kotlinx.android.synthetic.main.fragment_tip_driver.*
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.net.URISyntaxException

/**
 * The subclass supplies viewModelFactory. The host activity must forward its new intents to
 * onNewIntent. Because the fragment implements the dialog listener, pickers that target it report
 * their choices back here.
 */
abstract class TipDriverFragment : Fragment(), TakeawayListPickerDialog.OnDialogItemClickedListener {


    companion object {
        /**
         * These dialog type ids go into TakeawayListPickerDialog and come back in
         * onDialogListItemClicked, which uses them to tell a payment method pick from a bank pick.
         */
        const val DIALOG_TYPE_PAYMENT = 0
        const val DIALOG_TYPE_BANK = 1
        /**
         * This bundle key holds the enum name of the last recorded CardState.
         */
        const val STATE_CARD = "cardstate"
        /**
         * AutoResolveHelper uses this request code for the Google Pay sheet, and onActivityResult
         * acts only on results that carry it.
         */
        const val REQUEST_CODE_GOOGLE_PAY = 466

        /** The extras of the order-details activity that hosts this fragment. */
        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_REFERRAL_SCREEN = "referral_screen"
    }

    /**
     * It must be set before viewModel is first read, which happens in onViewCreated.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * It is scoped to the activity rather than the fragment, so a recreated view gets the same
     * instance and the same state again.
     */
    private val viewModel: TipDriverViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TipDriverViewModel::class.java)
    }

    /**
     * Called when the view model asks for the tipping info; while it is null, that event does
     * nothing.
     */
    var onInfoIconClickListener: (() -> Unit)? = null

    /**
     * It is null when the intent has no order id extra, and in that case the view model receives
     * an empty string.
     */
    private var orderNumber: String? = null
    /**
     * initializeGooglePay assigns it at the end of onViewCreated, and the startGooglePayment
     * observer reads it.
     */
    private lateinit var googlePayClient: PaymentsClient
    /**
     * It stays null until setPostTipViewState records an outcome, and it is saved by name in
     * onSaveInstanceState.
     */
    private var cardState : CardState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it; tipView and postTipView used below are
        // views from this layout.
        return inflater.inflate(R.layout.fragment_tip_driver, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the observers are attached, so the replayed state is compared
        // against the state that was already shown.
        cardState = getCardState(savedInstanceState)
        viewModel.uiState.observe(viewLifecycleOwner, Observer { showTipping(it) })
        viewModel.showPaymentMethodSelector.observe(viewLifecycleOwner, Observer {
            (viewModel.uiState.value as? ListItemUiModel.TippingUiModel.Card)?.let { card ->
                val methods = card.paymentMethodsList
                // If the current state is not a Card, the event is ignored. indexOfFirst gives -1
                // when no method is selected, and coerceAtLeast turns that into 0, so the first
                // entry is preselected.
                createPaymentDialog(DIALOG_TYPE_PAYMENT, card.paymentMethodTitle, methods.map { it.name }, methods.indexOfFirst { it.isSelected }.coerceAtLeast(0))
            }
        })
        // The picker opens only when the current Card has a non-null sub-payment list. For
        // example, three banks with none selected open with index 0 highlighted.
        viewModel.showSubPaymentMethodSelector.observe(viewLifecycleOwner, Observer {
            (viewModel.uiState.value as? ListItemUiModel.TippingUiModel.Card)?.subPaymentsList?.let { banks ->
                createPaymentDialog(DIALOG_TYPE_BANK, TextProvider.get("checkout", "payment", "ideal_banks"), banks.map { it.name }, banks.indexOfFirst { it.isSelected }.coerceAtLeast(0))
            }
        })
        viewModel.showTippingInfoFragment.observe(viewLifecycleOwner, Observer { onInfoIconClickListener?.invoke() })
        viewModel.startBrowser.observe(viewLifecycleOwner, Observer { url -> startBrowser(url) })
        // A null event is ignored. Otherwise the request JSON is built from the parameters, and
        // AutoResolveHelper shows the sheet, whose result arrives in onActivityResult. A
        // JSONException is only logged, and no sheet appears.
        viewModel.startGooglePayment.observe(viewLifecycleOwner, Observer {googlePayParams ->
            googlePayParams?.let {
                try {
                    val paymentDataRequestJson = GooglePay.getPaymentDataRequest(
                        googlePayParams.countryInternalCode, googlePayParams.countryIsoCode, googlePayParams.currencyAmount.toString(),
                        googlePayParams.currencyCode, googlePayParams.platformName
                    )
                    val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
                    AutoResolveHelper.resolveTask(googlePayClient.loadPaymentData(request), requireActivity(), REQUEST_CODE_GOOGLE_PAY)
                } catch (e: JSONException) {
                    TakeawayLog.log(e)
                }
            }
        })
        // The installed app is tried first. checkNotNull throws when the package has no launch
        // intent, which falls through to the store app link. If no activity handles that link, the
        // store web page is opened instead.
        viewModel.startGooglePayApp.observe(viewLifecycleOwner, Observer {
            val googlePayPackageName = "com.google.android.apps.walletnfcrel"
            try {
                val intent = activity?.packageManager?.getLaunchIntentForPackage(googlePayPackageName)
                startActivity(checkNotNull(intent))
            } catch (e: Exception) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$googlePayPackageName")))
                } catch (activityNotFound: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$googlePayPackageName")))
                }
            }
        })
        // This runs after every observer above is attached, and it runs again each time the view
        // is recreated.
        startTipping()
    }

    /**
     * Loads the tip card of the order the hosting activity shows. The payment page returns to
     * the app through its scheme, and the host passes that intent on to onNewIntent.
     */
    private fun startTipping() {
        val intent = requireActivity().intent
        orderNumber = intent.getStringExtra(EXTRA_ORDER_ID)
        viewModel.setArguments(
            orderNumber.orEmpty(),
            intent.getSerializableExtra(EXTRA_REFERRAL_SCREEN) as? OrderDetailsReferralScreen ?: OrderDetailsReferralScreen.ORDER_HISTORY,
            "${getString(R.string.scheme)}://tipping"
        )
        // The Google Pay client is created before init, so it exists before any payment event can
        // arrive.
        initializeGooglePay()
        viewModel.init()
    }

    /** A card to choose the tip shows in the tip view; a tip on its way, done or failed shows in the post-tip view. */
    private fun showTipping(state: ListItemUiModel.TippingUiModel) {
        // The amount text is refreshed for every state, including Card, where postTipView is
        // hidden.
        postTipView.setTipAmount(viewModel.postedTipAmount.asCurrencyString(viewModel.country, viewModel.language))
        when (state) {
            is ListItemUiModel.TippingUiModel.Card -> {
                // A null state shows tipView and hides postTipView; nothing is recorded.
                setPostTipViewState(null, false)
                showCard(state)
            }
            is ListItemUiModel.TippingUiModel.Processing -> setPostTipViewState(CardState.PENDING, true)
            is ListItemUiModel.TippingUiModel.Success -> setPostTipViewState(CardState.SUCCESS, true)
            is ListItemUiModel.TippingUiModel.Error -> {
                setPostTipViewState(CardState.FAILED, true)
                // The retry listener is replaced on each Error state. When onClickListener is
                // null, the button does nothing.
                postTipView.setOnButtonClickListener { state.onClickListener?.invoke() }
            }
        }
    }

    private fun showCard(card: ListItemUiModel.TippingUiModel.Card) = with(tipView) {
        val percentages = card.tipOptionsList.map { it.percentage }
        // The list is reassigned only when the percentages change, so an identical list leaves the
        // view's items untouched.
        if (items != percentages) items = percentages.toMutableList()
        val selected = card.tipOptionsList.indexOfFirst { it.isSelected }
        // If no option is selected, the previous currentTipIndex stays in place.
        if (selected >= 0) currentTipIndex = selected
        // The card's texts, also before a percentage is chosen: who gets the tip, the tip the
        // courier receives (zero until one is chosen) and the pay button naming it.
        findViewById<TextView>(R.id.tipExplanation).text = card.tipDistribution.text
        // A selected value of -1 makes getOrNull return null, so the amount falls back to zero,
        // formatted for the view model's country and language.
        orderAmount = card.tipOptionsList.getOrNull(selected)?.amountCurrencyFormat ?: BigDecimal.ZERO.asCurrencyString(viewModel.country, viewModel.language)
        findViewById<TextView>(R.id.payTipButton).text = card.ctaButton.title
        paymentMethod = card.paymentMethodsList.firstOrNull { it.isSelected }?.name
        // The bank row shows only when the sub-payment list is non-null and non-empty.
        setBankOptionsVisible(!card.subPaymentsList.isNullOrEmpty())
        bank = card.subPaymentsList?.firstOrNull { it.isSelected }?.name
        // TipView sets currentTipIndex before it calls the listener.
        selectTipListener = { card.onSelectOptionListener(currentTipIndex) }
        onPayTipClickListener = card.ctaButton.onClickListener
        onPaymentSpinnerClickListener = card.onPaymentMethodSpinnerClickListener
        onBankSpinnerClickListener = card.onSubPaymentSpinnerClickListener
        onInfoClickListener = card.tipDistribution.onClickListener
        setCtaLoading(false)
    }

    /**
     * It returns null when there is no bundle or no stored name. CardState.valueOf throws
     * IllegalArgumentException for a name that is not a CardState constant.
     */
    private fun getCardState(savedInstanceState: Bundle?): CardState? {
        val cardStateName = savedInstanceState?.getString(STATE_CARD,null)
        return if(cardStateName != null){
            CardState.valueOf(cardStateName)
        }
        else{
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // Polling starts on every resume, including a return from the browser or Google Pay, and
        // onPause cancels it.
        viewModel.getTippingPaymentStatus()
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelPaymentStatusJob()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null cardState is stored as null, and getCardState reads that back as null.
        outState.putString(STATE_CARD,cardState?.name)
    }

    /**
     * The client uses the production environment. isReadyToPay completes asynchronously, so
     * googlePayEnabled keeps the view model's earlier value until then. Comparing with true turns
     * a null result into false, and an ApiException is only logged, leaving the flag unchanged.
     */
    private fun initializeGooglePay() {
        googlePayClient =
            Wallet.getPaymentsClient(
                requireActivity(),
                Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                    .build()
            )
        val request =
            IsReadyToPayRequest.fromJson(GooglePay.isReadyToPayRequest.toString())
        googlePayClient.isReadyToPay(request)
            .addOnCompleteListener { task ->
                try {
                    viewModel.googlePayEnabled = task.getResult(ApiException::class.java) == true
                } catch (exception: ApiException) {
                    TakeawayLog.log(exception)
                }
            }
    }

    /**
     * When no browser supports custom tabs, the URL is parsed as an intent URI and offered through
     * a chooser with an empty title; a URISyntaxException is only logged. Otherwise the URL opens
     * in a custom tab in the returned browser package.
     */
    private fun startBrowser(url: String) {
        requireContext().let { context ->
            ChromeCustomTabsTools.getCompatibleBrowser(context, url)
                .also { browserPackage ->
                    if (browserPackage == null) {
                        try {
                            Intent.createChooser(
                                Intent.parseUri(
                                    url,
                                    Intent.URI_INTENT_SCHEME
                                ), ""
                            )
                                .also { intent -> intent?.let { startActivity(intent) } }
                        } catch (exception: URISyntaxException) {
                            TakeawayLog.log(exception)
                        }
                    } else {
                        ChromeCustomTabsTools.openCustomTab(requireContext(), url, browserPackage)
                    }
                }
        }
    }

    /**
     * The host calls this with the result of GetTippingAvailability. For example, hasTipped true
     * with a null amount leaves both views unchanged.
     */
    fun setUserHasTipped(tippingAvailability: GetTippingAvailability.TippingAvailability) {
        // Only a hasTipped value of true passes. The success card is shown only when an amount is
        // also known.
        if (tippingAvailability.hasTipped == true) {
            val amount = tippingAvailability.amount
            if (amount != null) {
                postTipView.setTipAmount(
                    amount.asCurrencyString(
                        viewModel.country,
                        viewModel.language
                    )
                )
                // track is false, so a tip found on a later visit is shown but not kept as a new outcome.
                setPostTipViewState(CardState.SUCCESS, false)
            }
        }
    }

    /**
     * A non-null state shows postTipView in that state, and null shows tipView instead. track
     * tells whether the state may become the recorded outcome.
     */
    private fun setPostTipViewState(state: CardState?, track: Boolean) {
        if (state != null) {
            with(tipView) {
                visibility = View.GONE
            }
            with(postTipView) {
                visibility = View.VISIBLE
                setCardState(state)
            }
            // PENDING is never kept, and a state equal to the last kept one is skipped. The view
            // model reports the outcomes; LiveData replays and recreation do not count twice here.
            if (state != CardState.PENDING && track && state != cardState) {
                cardState = state
            }
        } else {
            with(tipView) {
                visibility = View.VISIBLE
            }
            with(postTipView) {
                visibility = View.GONE
            }
        }

    }

    private fun createPaymentDialog(
        type: Int,
        title: String,
        options: List<String>,
        selectedIndex: Int
    ) {
        // The cancel and select button labels come from TextProvider.
        val dialog = TakeawayListPickerDialog.newInstance(
            type,
            title,
            options,
            TextProvider.get("takeaway", "dialog", "cancel_dialog"),
            TextProvider.get("takeaway", "dialog", "select_dialog"),
            selectedIndex
        )
        // The target fragment lets the dialog deliver its choice to onDialogListItemClicked. The
        // dialog is shown on the activity's fragment manager under the tag "dialog".
        dialog.setTargetFragment(this, 0)
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        // Any other dialog type is ignored.
        when (dialogType) {
            DIALOG_TYPE_PAYMENT -> viewModel.onPaymentMethodSelected(optionIndex)
            DIALOG_TYPE_BANK -> viewModel.onPaymentBankSelected(optionIndex)
        }
    }

    /**
     * The host calls this when the payment page returns through the app's scheme. A null intent
     * passes a null Uri on.
     */
    fun onNewIntent(intent: Intent?) {
        viewModel.onBrowserResult(intent?.data)
    }

    /**
     * Only the Google Pay request code is handled here. On RESULT_OK, the payment JSON is stored
     * on the view model before confirmTip is called. Missing data or unreadable JSON leads to
     * nothing beyond a log entry. Cancel reports CANCELLED, and an error reports FAILED and logs
     * the status code and message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_GOOGLE_PAY -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let { paymentData ->
                                try {
                                    val paymentResult = JSONObject(paymentData.toJson())
                                    viewModel.googlePayRequestData = paymentResult
                                    viewModel.confirmTip()
                                } catch (e: JSONException) {
                                    TakeawayLog.log(e)
                                }
                            }
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        viewModel.onPostTipStatusChanged(TippingState.CANCELLED)
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        viewModel.onPostTipStatusChanged(TippingState.FAILED)
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        TakeawayLog.log("Google Pay Error: ${status?.statusCode} : ${status?.statusMessage}")
                    }
                }
            }
        }
    }
}
