package com.telvinor.android.tipping

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.CardState
import kotlinx.android.synthetic.main.fragment_tip_driver.*
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.net.URISyntaxException

abstract class TipDriverFragment : Fragment() {


    companion object {
        /**
         * The dialog type goes to the picker and comes back in onDialogListItemClicked to route
         * the chosen index.
         */
        const val DIALOG_TYPE_PAYMENT = 0
        const val DIALOG_TYPE_BANK = 1
        const val STATE_CARD = "cardstate"
        const val REQUEST_CODE_GOOGLE_PAY = 466
    }

    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in it share this instance. It is lazy, so
     * viewModelFactory must be assigned before the first access, which is in onViewCreated.
     */
    private val viewModel: TipDriverViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TipDriverViewModel::class.java)
    }

    var onInfoIconClickListener: (() -> Unit)? = null

    private var orderNumber: String? = null
    private lateinit var googlePayClient: PaymentsClient
    private var cardState : CardState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tip_driver, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the observers are attached, so the replayed paymentState is compared
        // against the state that was already reported.
        cardState = getCardState(savedInstanceState)
        setClickListeners()
        viewModel.tipOptions.observe(viewLifecycleOwner, Observer { tipView.setItems(it) })
        viewModel.tipPercentage.observe(viewLifecycleOwner, Observer { tipView.setCurrentTipPercentage(it) })
        viewModel.formattedTipAmount.observe(viewLifecycleOwner, Observer { tipAmount ->
            tipView.setTipAmount(tipAmount)
            postTipView.setTipAmount(tipAmount)
        })
        viewModel.orderTotal.observe(viewLifecycleOwner, Observer { orderTotal -> tipView.setOrderAmount(orderTotal) })
        viewModel.tipDistributionPolicy.observe(viewLifecycleOwner, Observer { policy ->
            when (policy) {
                TipDistributionPolicy.DIRECTLY_TO_COURIER -> tipView.setRestaurantResponsibleForTipDistribution(false)
                TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT -> tipView.setRestaurantResponsibleForTipDistribution(
                    true
                )
            }
        })
        viewModel.paymentMethods.observe(viewLifecycleOwner, Observer { paymentMethods ->
            if (!paymentMethods.isNullOrEmpty()) {
                // The first method labels the picker until a selection arrives through
                // selectedPaymentMethod.
                tipView.setPaymentMethod(paymentMethods[0].text)
            }
        })
        viewModel.paymentBanks.observe(viewLifecycleOwner, Observer { banks ->
            if (!banks.isNullOrEmpty()) {
                tipView.setBank(banks[0].text)
            }
        })
        viewModel.selectedPaymentMethod.observe(
            viewLifecycleOwner,
            Observer { paymentMethod -> tipView.setPaymentMethod(paymentMethod.text) })
        viewModel.selectedPaymentBank.observe(viewLifecycleOwner, Observer { bank ->
            tipView.setBankOptionsVisible(bank != null)
            bank?.let { tipView.setBank(bank.text) }
        })
        viewModel.loadingPaymentUrl.observe(viewLifecycleOwner, Observer { isLoading -> tipView.setCtaLoading(isLoading) })
        viewModel.startBrowser.observe(viewLifecycleOwner, Observer { url -> startBrowser(url) })
        viewModel.paymentState.observe(viewLifecycleOwner, Observer { paymentState -> setPostTipViewState(paymentState, true) })
        viewModel.paymentError.observe(viewLifecycleOwner, Observer { error ->
            TakeawayAlertDialog(requireActivity()).setConnectionErrorMessage()
                .setMessage("takeaway", "create_account", "error_service_not_available")
                .setOkButtonAsPositive()
                .show()
            TakeawayLog.log("tipping payment error: $error")
        })
        viewModel.startGooglePayment.observe(viewLifecycleOwner, Observer {googlePayParams ->
            googlePayParams?.let {
                try {
                    // The total is passed as its string form, as the request JSON is built from
                    // strings.
                    val paymentDataRequestJson = GooglePay.getPaymentDataRequest(googlePayParams.countryCode, googlePayParams.currency, googlePayParams.totalPrice.toString(), googlePayParams.merchantId, googlePayParams.gatewayMerchantId)
                    val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
                    // The result comes back through onActivityResult with REQUEST_CODE_GOOGLE_PAY.
                    // Because an activity is passed, it reaches this fragment only if the activity
                    // forwards it.
                    AutoResolveHelper.resolveTask(googlePayClient.loadPaymentData(request), requireActivity(), REQUEST_CODE_GOOGLE_PAY)
                } catch (e: JSONException) {
                    TakeawayLog.log(e)
                }
            }
        })
        viewModel.startGooglePayApp.observe(viewLifecycleOwner, Observer {
            val googlePayPackageName = "com.google.android.apps.walletnfcrel"
            try {
                // The launch intent is null when the app isn't installed. startActivity then
                // throws, and the catch falls back to the store.
                val intent = activity?.packageManager?.getLaunchIntentForPackage(googlePayPackageName)
                startActivity(intent)
            } catch (e: Exception) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$googlePayPackageName")))
                } catch (activityNotFound: ActivityNotFoundException) {
                    // Used when no app can handle the market scheme.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$googlePayPackageName")))
                }
            }
        })
    }

    private fun getCardState(savedInstanceState: Bundle?): CardState? {
        // Only names written by onSaveInstanceState are expected here. Any other name would make
        // valueOf throw.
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
        // Payment status is polled only while resumed, so it restarts on return from the browser
        // or Google Pay.
        viewModel.getTippingPaymentStatus()
    }

    override fun onPause() {
        super.onPause()
        // Stops polling so no status job runs while the fragment is paused.
        viewModel.cancelPaymentStatusJob()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes null when nothing has been reported yet, which getCardState reads back as null.
        outState.putString(STATE_CARD,cardState?.name)
    }

    /**
     * Must run before any Google Pay flow: googlePayClient is lateinit and is first assigned here.
     * Needs an attached activity because of requireActivity.
     */
    fun init(tipDriverArguments: TipDriverArguments, orderNumber: String?) {
        this.orderNumber = orderNumber
        viewModel.loadInitialData(tipDriverArguments)
        initializeGooglePay()
    }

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
                    // getResult throws ApiException for a failed task. Comparing with true also
                    // treats a null result as not ready. On failure, setGooglePayEnabled is never
                    // called.
                    viewModel.setGooglePayEnabled(task.getResult(ApiException::class.java) == true)
                } catch (exception: ApiException) {
                    TakeawayLog.log(exception)
                }
            }
    }

    private fun setClickListeners(){
        tipView.setOnPayTipClickListener {
            viewModel.confirmTip()
            trackClickEvents(false)
        }
        tipView.setSelectTipListener { tipIndex ->
            viewModel.updateTipPercentage(tipIndex)
        }
        tipView.setOnPaymentSpinnerClickListener {
            viewModel.paymentMethods.value?.let { paymentMethods ->
                createPaymentDialog(
                    DIALOG_TYPE_PAYMENT,
                    TextProvider.get("checkout", "payment", "choose_payment"),
                    paymentMethods.map { it.text },
                    viewModel.selectedPaymentMethod.value?.let { paymentMethods.indexOf(it) }
                        ?: 0)
            }
        }
        tipView.setOnBankSpinnerClickListener {
            viewModel.paymentBanks.value?.let { banks ->
                createPaymentDialog(
                    DIALOG_TYPE_BANK,
                    TextProvider.get("checkout", "payment", "ideal_banks"),
                    banks.map { it.text },
                    viewModel.selectedPaymentBank.value?.let { banks.indexOf(it) } ?: 0)
            }
        }
        tipView.setOnInfoClickListener {
            onInfoIconClickListener?.invoke()
        }
        postTipView.setOnButtonClickListener {
            // Clears the last payment state before tipping restarts.
            viewModel.setPaymentState(null)
            viewModel.restartTipping()
            // Resets the loading indicator that the earlier attempt may have left on.
            tipView.setCtaLoading(false)
            trackClickEvents(true)
        }
    }

    private fun startBrowser(url: String) {
        requireContext().let { context ->
            ChromeCustomTabsTools.getCompatibleBrowser(context, url)
                .also { browserPackage ->
                    if (browserPackage == null) {
                        try {
                            // URI_INTENT_SCHEME also accepts intent: URIs. The chooser lets the
                            // user pick a handler when no custom-tab browser was found.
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

    private fun trackTippingStatus(paymentState: CardState) {
        val tipAmount = viewModel.tipAmount.value
        val currency = viewModel.currency.value
        val paymentMethod = viewModel.selectedPaymentMethod.value
        val orderNumber = this.orderNumber
        if (tipAmount != null && currency != null && paymentMethod != null && orderNumber != null) {
            trackHasAddedTip(
                tipView.getCurrentTipPercentage(),
                orderNumber,
                tipAmount,
                currency,
                paymentMethod.paymentMethodId,
                paymentState
            )
        }
    }

    private fun trackClickEvents(tryAgain: Boolean){
        val tipAmount = viewModel.tipAmount.value
        val currency = viewModel.currency.value
        val paymentMethod = viewModel.selectedPaymentMethod.value
        // Clicks are reported only once amount, currency and method are all known.
        if (tipAmount != null && currency != null && paymentMethod != null) {
            trackTippingButtonClick(tipView.getCurrentTipPercentage(),tipAmount,currency,paymentMethod.paymentMethodId,tryAgain)
        }
    }

    fun setUserHasTipped(tippingAvailability: GetTippingAvailability.TippingAvailability) {
        // Any non-null hasTipped value passes. The success card is shown only when an amount is
        // also known.
        if (tippingAvailability.hasTipped != null) {
            val amount = tippingAvailability.amount
            if (amount != null) {
                postTipView.setTipAmount(
                    amount.asCurrencyString(
                        viewModel.country,
                        viewModel.language
                    )
                )
                // track is false, so a tip found on a later visit is shown but not reported again.
                setPostTipViewState(CardState.SUCCESS, false)
            }
        }
    }

    private fun setPostTipViewState(state: CardState?, track: Boolean) {
        if (state != null) {
            with(tipView) {
                visibility = View.GONE
            }
            with(postTipView) {
                visibility = View.VISIBLE
                setCardState(state)
            }
            // PENDING is never reported, and a state equal to the last reported one is skipped.
            // This stops LiveData replays and recreation from reporting the same outcome twice.
            if (state != CardState.PENDING && track && state != cardState) {
                trackTippingStatus(state)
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
        val dialog = TakeawayListPickerDialog.newInstance(
            type,
            title,
            options,
            TextProvider.get("takeaway", "dialog", "cancel_dialog"),
            TextProvider.get("takeaway", "dialog", "select_dialog"),
            selectedIndex
        )
        // Makes this fragment the picker's target, tagged with request code 0.
        dialog.setTargetFragment(this, 0)
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        // Dialog types other than the two constants are ignored.
        when (dialogType) {
            DIALOG_TYPE_PAYMENT -> viewModel.setSelectedPaymentMethodIndex(optionIndex)
            DIALOG_TYPE_BANK -> viewModel.setSelectedPaymentBankIndex(optionIndex)
        }
    }

    /**
     * The host passes in the intent that returned from the browser payment. Its data URI, possibly
     * null, goes to the view model.
     */
    fun onNewIntent(intent: Intent?) {
        viewModel.onBrowserResult(intent?.data)
    }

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
                                    viewModel.confirmTip(paymentResult)
                                } catch (e: JSONException) {
                                    TakeawayLog.log(e)
                                }
                            }
                        }
                    }
                    // A RESULT_OK with no data, or with unparsable JSON, only logs and leaves the
                    // payment state unchanged.
                    Activity.RESULT_CANCELED -> {
                        viewModel.setPaymentState(CardState.CANCELLED)
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        viewModel.setPaymentState(CardState.FAILED)
                        // data may be null here, so the status and its fields are read
                        // null-safely.
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        TakeawayLog.log("Google Pay Error: ${status?.statusCode} : ${status?.statusMessage}")
                    }
                }
            }
        }
    }

    abstract fun trackHasTipInfoClicked(orderId: String)

    abstract fun trackHasAddedTip(
        tipPercentage: Int,
        orderId: String,
        tipAmount: BigDecimal,
        currency: String,
        paymentMethodId: Int,
        paymentStatus: CardState
    )

    abstract fun trackTippingButtonClick(
        tipPercentage: Int,
        tipAmount: BigDecimal,
        currency: String,
        paymentMethodId: Int,
        tryAgain: Boolean)
}
