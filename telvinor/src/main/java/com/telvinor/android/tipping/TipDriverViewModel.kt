/*
 * Drives the card for tipping the courier on an order. It loads the order, the tip options and the
 * payment methods, publishes a TippingUiModel through uiState, and turns user actions into a tip
 * payment. setArguments must run before init, which posts an IDLE card. The mapper receives
 * handlers such as onTippingOptionSelected and confirmTip as callbacks, and later selections
 * rebuild the card with copy. confirmTip either asks the screen to start Google Pay, places the
 * payment directly, or opens a payment link in a browser. Link payments are settled through
 * onBrowserResult and getTippingPaymentStatus, which polls for up to a minute, and results are
 * posted through onPostTipStatusChanged.
 */
package com.telvinor.android.tipping

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper
import com.telvinor.android.core.tipping.model.TippingOption
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy
import com.telvinor.android.core.tipping.usecase.GetTippingOptions
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.tipping.payment.TipPayment
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatus
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatusEnum
import com.telvinor.android.optimizely.usecase.TippingSelectionAbTest
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.getCurrencyCode
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.usecase.GetPaymentMethods
import com.telvinor.android.usecase.PlaceTipPayment
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The posted* fields record what the last confirmTip sent. The retry, success and confirm
 * analytics read them rather than the current card.
 */
@Suppress("LargeClass")
class TipDriverViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getTippingOptions: GetTippingOptions,
    private val getTippingPaymentMethods: GetTippingPaymentMethods,
    internal val getTippingPaymentStatus: GetTippingPaymentStatus,
    private val getSelectedSubPaymentMethod: GetSelectedSubPaymentMethod,
    private val getTipDistributionPolicy: GetTipDistributionPolicy,
    private val getOrderDetails: GetOrderDetails,
    private val getPaymentMethods: GetPaymentMethods,
    private val getTippingOrderTotal: GetTippingOrderTotal,
    private val placeTipPayment: PlaceTipPayment,
    private val tippingSelectionAbTest: TippingSelectionAbTest,
    private val tippingUiModelMapper: TippingUiModelMapper,
    private val tippingPaymentMethodUiMapper: TippingPaymentMethodUiMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsTippingStatusConverter: AnalyticsTippingStatusConverter,
    private val getPartnerType: GetPartnerType,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * These are lateinit, so setArguments must run before init or any handler, or reading them
     * throws.
     */
    private lateinit var orderNumber: String

    private lateinit var referralScreen: OrderDetailsReferralScreen

    /**
     * Passed to PlaceTipPayment with every payment, for both the restaurant-based and the
     * order-based parameters.
     */
    private lateinit var tippingReturnUrl: String

    /**
     * Read when fetchTippingData builds the method list. The default false removes Google Pay, so
     * it must be set to true before init for Google Pay to be offered.
     */
    var googlePaySupportedDevice: Boolean = false
    /**
     * Read by confirmTip: true emits startGooglePayment, and false emits startGooglePayApp
     * instead.
     */
    var googlePayEnabled: Boolean = false

    /**
     * Every write in this class uses postValue, so uiState.value read right after a post may still
     * hold the previous card.
     */
    val uiState: LiveData<ListItemUiModel.TippingUiModel> = MutableLiveData()
    /**
     * Kept in the same order as the card's tip options, so an option index from the card is an
     * index into this list.
     */
    private var optionsList = listOf<TippingOption>()
    /**
     * Holds the methods after the Google Pay filter, in the card's order. confirmTip and the
     * selection handlers map the card's selected index back into this list.
     */
    private var paymentMethodsList = listOf<TippingPaymentMethodUiModel>()

    /**
     * One-shot events for the screen. Each of these four is fired by a handler that the mapper
     * wires into the card.
     */
    val showPaymentMethodSelector: LiveData<Unit> = SingleLiveEvent()
    val showSubPaymentMethodSelector: LiveData<Unit> = SingleLiveEvent()
    val showTippingInfoFragment: LiveData<Unit> = SingleLiveEvent()
    val showTipPaymentSelectionFragment: LiveData<Unit> = SingleLiveEvent()

    // google pay
    val startGooglePayment: LiveData<GooglePayData> = SingleLiveEvent()
    /**
     * Emitted instead of startGooglePayment when googlePayEnabled is false.
     */
    val startGooglePayApp: LiveData<Unit> = SingleLiveEvent()
    /**
     * Null until the Google Pay result is supplied. While it is non-null, confirmTip skips the
     * Google Pay launch and sends this data with the payment. Nothing in this class clears it.
     */
    var googlePayRequestData: JSONObject? = null

    // browser
    val startBrowser: LiveData<String> = SingleLiveEvent()
    /**
     * Set to PENDING while a payment link is open, and to SUCCESS once onBrowserResult sees a
     * result that is neither cancelled nor failed. getTippingPaymentStatus treats a leftover
     * PENDING as a cancellation.
     */
    private var browserTipState: TippingState? = null
    /**
     * The encoded query of the browser's return Uri, passed with each status request.
     */
    internal var paymentQuery: String? = null

    /**
     * The A/B group value, reported with the add-tip and try-again events.
     */
    private var abTestParticipated: String? = null

    /**
     * Set by each successful placeTipPayment. Its presence is what lets getTippingPaymentStatus
     * poll, and every non-PENDING state clears it.
     */
    internal var invoiceKey: String? = null
    /**
     * Set by restartTipping and never cleared in this class, so it lasts for the view model's
     * lifetime.
     */
    var hasRetried = false
    /**
     * Time already spent polling. It survives cancelled jobs, so a restarted poll continues the
     * same one-minute budget.
     */
    internal var paymentStatusJobElapsedTime: Long = 0
    private var paymentStatusJob: Job? = null
    /**
     * The amount shown on result cards. It is either the confirmed option's amount or the tip that
     * was already on the order at load.
     */
    internal var postedTipAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Stored by confirmTip for analytics, and null until a tip is confirmed.
     */
    private var postedPercentage: Int? = null
    private var postedPaymentMethodId: String? = null

    fun setArguments(orderNumber: String, referralScreen: OrderDetailsReferralScreen, tippingReturnUrl: String) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
        this.tippingReturnUrl = tippingReturnUrl
    }

    /**
     * restartTipping runs this same load again.
     */
    fun init() {
        fetchTippingData()
    }

    /**
     * Each failing step logs and returns without posting, so the card keeps whatever it showed
     * before (after a retry, that is the previous error card). An order that already carries a
     * tip, say 2.50, skips options and methods and is shown straight as SUCCESS with that amount.
     */
    private fun fetchTippingData() {
        launch {
            val getOrderDetailsParameters = GetOrderDetails.Parameters(orderNumber, referralScreen, false)
            val orderDetails = getOrderDetails.execute(getOrderDetailsParameters).successValue() ?: run {
                TakeawayLog.log(Throwable("TipView could not initialize"))
                return@launch
            }
            if (orderDetails.tippingStatus.amount > BigDecimal.ZERO) {
                postedTipAmount = orderDetails.tippingStatus.amount
                onPostTipStatusChanged(TippingState.SUCCESS)
                return@launch
            }
            // The tipping base is every product's total price plus the delivery cost, with the
            // discount passed separately. For example, products costing 10 and 5 with delivery 2
            // send [10, 5, 2].
            val orderTotal = getTippingOrderTotal(
                orderDetails.products.map { it.totalPrice } + orderDetails.deliveryCost,
                orderDetails.discount
            )
            // A failed A/B lookup is not fatal. abTest becomes null, the options are requested
            // without it, and no group is reported in analytics.
            val abTest = tippingSelectionAbTest.execute().successValueOrNull
            val options = getTippingOptions.execute(GetTippingOptions.Params(orderTotal, abTest)).successValueOrNull ?: run {
                TakeawayLog.log(Throwable("TipView could not initialize"))
                return@launch
            }

            optionsList = options
            abTestParticipated = abTest?.value

            val tippingPaymentMethods = getTippingPaymentMethods.execute().successValue()
            val paymentMethods = getPaymentMethods.execute().successValueOrNull ?: setOf()

            // Initialisation aborts if the tipping methods are null or if there are no general
            // payment methods; a failed lookup of the general methods counts as an empty set.
            if (tippingPaymentMethods == null || paymentMethods.isEmpty()) {
                TakeawayLog.log(Throwable("TipView could not initialize"))
                return@launch
            }

            val tippingUiPaymentMethods = tippingPaymentMethodUiMapper.map(paymentMethods, tippingPaymentMethods)

            // Filtering here means every later index, both in the card and in paymentMethodsList,
            // excludes Google Pay on unsupported devices.
            paymentMethodsList = filterGooglePay(tippingUiPaymentMethods)

            getDefaultPaymentMethod().also {
                val selectedSubPaymentMethodName = getSelectedSubPaymentMethodName(it.paymentMethodId, it.subPaymentMethods)
                // A restaurant-based policy is used only when the order has no orderId but does
                // have a restaurantId; every other case is order-based.
                val getTippingDistributionPolicyParams = if (orderDetails.orderId.isEmpty() && orderDetails.restaurantId.isNotEmpty()) {
                    GetTipDistributionPolicy.Parameters.RestaurantBased(orderDetails.restaurantId)
                } else {
                    GetTipDistributionPolicy.Parameters.OrderBased(orderDetails.orderId)
                }
                // A failed policy lookup yields null, and the card is then built without a policy.
                val tippingDistributionPolicy = getTipDistributionPolicy.execute(getTippingDistributionPolicyParams).successValue()
                uiState.mutable().postValue(
                    getTippingUiModel(
                        TippingState.IDLE,
                        orderDetails,
                        selectedPaymentMethod = it,
                        selectedSubPaymentMethod = selectedSubPaymentMethodName,
                        tippingDistributionPolicy = tippingDistributionPolicy
                    )
                )
            }
        }
    }

    /**
     * Picks the default from the stored last payment method id. The check is > 0, so both a match
     * at index 0 and no match (-1) return the first entry. For example, with methods [card, bank,
     * wallet] and bank as the last used method, the index is 1 and bank is returned.
     */
    private fun getDefaultPaymentMethod(): TippingPaymentMethodUiModel {
        val lastUsedPaymentMethodId = Prefs.Payment.lastPaymentMethod.get()
        val lastUsedPaymentMethodIndex = paymentMethodsList.map { it.paymentMethodId }.indexOf(lastUsedPaymentMethodId)

        return if (lastUsedPaymentMethodIndex > 0) {
            paymentMethodsList[lastUsedPaymentMethodIndex]
        } else {
            paymentMethodsList.first()
        }
    }

    /**
     * Looks up the sub-method stored for this payment method and matches it by text, ignoring
     * case. With no match it falls back to the first sub-method, and it returns null only when the
     * list is empty. The result is the whole sub-method model, not a name.
     */
    private suspend fun getSelectedSubPaymentMethodName(
        paymentMethodId: String,
        allSubPaymentMethods: List<TippingSubPaymentMethodUiModel>
    ): TippingSubPaymentMethodUiModel? {
        val selectedSubPaymentMethodName = getSelectedSubPaymentMethod.execute(
            GetSelectedSubPaymentMethod.Parameters(
                paymentMethodId
            )
        ).successValueOrNull.orEmpty()
        return allSubPaymentMethods.filter { it.text.equals(selectedSubPaymentMethodName, true) }
            .let { filteredList ->
                filteredList.firstOrNull()
            } ?: allSubPaymentMethods.firstOrNull()
    }

    /**
     * Every card posted in this class comes from this mapper call. Calls from
     * onPostTipStatusChanged pass no order details, method or policy, so result cards carry only
     * the state, the amount and the stored lists. The function references are the handlers the
     * card's options, buttons and selectors call back into.
     */
    private fun getTippingUiModel(
        state: TippingState,
        orderDetails: OrderDetails? = null,
        tipAmount: BigDecimal = BigDecimal.ZERO,
        selectedPaymentMethod: TippingPaymentMethodUiModel? = null,
        selectedSubPaymentMethod: TippingSubPaymentMethodUiModel? = null,
        tippingDistributionPolicy: TipDistributionPolicy? = null
    ) = tippingUiModelMapper.mapTippingUiModel(
        country,
        language,
        referralScreen,
        orderDetails,
        tipAmount,
        state,
        optionsList,
        selectedPaymentMethod,
        paymentMethodsList,
        selectedSubPaymentMethod,
        tippingDistributionPolicy,
        ::onTippingOptionSelected,
        ::showPaymentsDialog,
        ::showSubPaymentsSelector,
        ::confirmTip,
        ::showTippingInfoFragment,
        ::restartTipping,
        ::showPaymentBottomSheet
    )

    private fun showPaymentsDialog() {
        showPaymentMethodSelector.mutable().postValue(Unit)
    }

    private fun showSubPaymentsSelector() {
        showSubPaymentMethodSelector.mutable().postValue(Unit)
    }

    /**
     * Tracking runs against the card as it stands before the selection sheet opens.
     */
    private fun showPaymentBottomSheet() {
        trackHasClickedAddTip()
        showTipPaymentSelectionFragment.mutable().postValue(Unit)
    }

    private fun showTippingInfoFragment() {
        trackHasTipInfoClicked()
        showTippingInfoFragment.mutable().postValue(Unit)
    }

    /**
     * Rebuilds the method list with only selectedIndex marked, and rebuilds the sub-method list
     * for that method with its stored sub-method preselected. selectedIndex must be a valid index
     * into paymentMethodsList. Nothing happens unless the current card is a Card.
     */
    fun onPaymentMethodSelected(selectedIndex: Int) {
        launch {
            val state = uiState.value as? ListItemUiModel.TippingUiModel.Card ?: return@launch
            val newPaymentMethodList = paymentMethodsList.mapIndexed { index, uiModel ->
                tippingUiModelMapper.mapTipPaymentMethodUiModel(
                    uiModel,
                    isSelected = index == selectedIndex
                )
            }
            trackHasSelectedPaymentMethod(paymentMethodsList[selectedIndex].paymentMethodId)
            val newSubPaymentMethodUiModel = tippingUiModelMapper.mapTipSubPaymentsUiModel(
                paymentMethodsList[selectedIndex],
                getSelectedSubPaymentMethodName(
                    paymentMethodsList[selectedIndex].paymentMethodId,
                    paymentMethodsList[selectedIndex].subPaymentMethods
                )
            )

            uiState.mutable().postValue(
                state.copy(
                    paymentMethodsList = newPaymentMethodList,
                    subPaymentsList = newSubPaymentMethodUiModel
                )
            )
        }
    }

    /**
     * Finds the selected method in the card and reads its entry from paymentMethodsList at the
     * same index. It then marks the sub-method at selectedIndex as the chosen bank. This requires
     * a selected method and a valid sub-method index, and unlike onPaymentMethodSelected it runs
     * without launching a coroutine.
     */
    fun onPaymentBankSelected(selectedIndex: Int) {
        val state = uiState.value as? ListItemUiModel.TippingUiModel.Card ?: return
        val originalPaymentMethodIndex = state.paymentMethodsList.indexOfFirst {
            it.isSelected
        }
        val originalPaymentMethod = paymentMethodsList[originalPaymentMethodIndex]
        val subPaymentMethod = originalPaymentMethod.subPaymentMethods[selectedIndex]
        val newSubPaymentMethodUiModel = tippingUiModelMapper.mapTipSubPaymentsUiModel(
            paymentMethod = originalPaymentMethod,
            recentUsedBank = subPaymentMethod
        )

        trackHasSelectedBank(subPaymentMethod.text)

        uiState.mutable().postValue(
            state.copy(
                subPaymentsList = newSubPaymentMethodUiModel
            )
        )
    }

    /**
     * Marks the option at selectedIndex and builds the confirm button for that option's amount.
     * The card is posted only if selectedIndex matched an option, because buttonUiModel stays null
     * otherwise. The percentage analytics fire during the same pass.
     */
    private fun onTippingOptionSelected(selectedIndex: Int) {
        launch {
            (uiState.value as? ListItemUiModel.TippingUiModel.Card)?.let { state ->
                val tippingOptions = arrayListOf<ListItemUiModel.TippingUiModel.Card.TipOptionUiModel>()
                var buttonUiModel: ListItemUiModel.TippingUiModel.Card.ButtonUiModel? = null
                optionsList.forEachIndexed { index, option ->
                    tippingOptions.add(
                        tippingUiModelMapper.mapTipOptionUiModel(
                            country = country,
                            language = language,
                            percentage = option.percentage,
                            amount = option.amount,
                            isSelected = index == selectedIndex
                        )
                    )
                    if (index == selectedIndex) {
                        trackHasSelectedTipPercentage(option.percentage, option.amount)
                        buttonUiModel = tippingUiModelMapper.mapCtaButtonUiModel(
                            country,
                            language,
                            option.amount,
                            ::confirmTip
                        )
                    }
                }
                buttonUiModel?.let {
                    uiState.mutable().postValue(
                        state.copy(
                            tipOptionsList = tippingOptions,
                            ctaButton = it
                        )
                    )
                }
            }
        }
    }

    /**
     * Setting hasRetried before reloading makes any later error state show as ERROR_NO_RETRY.
     */
    private fun restartTipping() {
        trackHasClickedTryAgain()
        hasRetried = true
        fetchTippingData()
    }

    /**
     * Handles the return from a payment link, and ignores a null Uri. The resultCode value is
     * compared exactly against the two lists. Any other value, including a missing one, is taken
     * as success: the query is kept and confirmation is left to getTippingPaymentStatus. The
     * cancelled and failed branches post their state, which also clears invoiceKey, so no polling
     * follows.
     */
    fun onBrowserResult(resultData: Uri?) {
        resultData?.let {
            when (resultData.getQueryParameter(PAYMENT_STATUS_INTENT_RESULT_CODE)) {
                in BROWSER_RESULT_CODES_CANCELLED -> onPostTipStatusChanged(TippingState.CANCELLED)
                in BROWSER_RESULT_CODES_FAILED -> onPostTipStatusChanged(TippingState.FAILED)
                else -> {
                    paymentQuery = it.encodedQuery
                    browserTipState = TippingState.SUCCESS
                }
            }
        }
    }

    /**
     * Reads the selected method and option from the card. With no option selected it returns
     * before anything is stored. Google Pay takes two calls: while googlePayRequestData is null,
     * the call only starts Google Pay or its app and returns. Once that data is non-null, a later
     * call skips the launch and the confirm tracking and sends the data with the payment.
     */
    fun confirmTip() {
        launch {
            val state = uiState.value as? ListItemUiModel.TippingUiModel.Card ?: return@launch
            // The card must have a selected method, because its index maps straight into
            // paymentMethodsList.
            val tippingPaymentMethod = paymentMethodsList[state.paymentMethodsList.indexOfFirst { it.isSelected }]
            postedTipAmount = state.tipOptionsList.firstOrNull { it.isSelected }?.amount ?: return@launch
            postedPaymentMethodId = tippingPaymentMethod.paymentMethodId
            postedPercentage = state.tipOptionsList.firstOrNull { it.isSelected }?.percentage
            if (googlePayRequestData == null) {
                trackHasConfirmAddTip()
            }

            if (tippingPaymentMethod.paymentMethodId == DomainConstants.PAYMENT_GOOGLE_PAY && googlePayRequestData == null) {
                if (googlePayEnabled) {
                    startGooglePayment.invoke(
                        GooglePayData(
                            countryInternalCode = country.countryInternalCode,
                            countryIsoCode = country.isoCode,
                            currencyAmount = postedTipAmount,
                            currencyCode = country.getCurrencyCode(),
                            platformName = country.platformName
                        )
                    )
                } else {
                    startGooglePayApp.invoke()
                }
                return@launch
            }

            // PENDING does not reset polling; it only shows progress while the payment is placed.
            onPostTipStatusChanged(TippingState.PENDING)
            // The selected sub-method is found by its index in the card and then read from the
            // method's own list. getOrNull turns -1 (none selected) into null.
            val subPaymentMethodIndex = state.subPaymentsList?.indexOfFirst { it.isSelected }
            val subPaymentMethod: TippingSubPaymentMethodUiModel? = subPaymentMethodIndex
                ?.let {
                    tippingPaymentMethod.subPaymentMethods.getOrNull(it)
                }
            // From checkout the payment is keyed by orderReferenceId, and from anywhere else by
            // orderId. A missing key leaves the parameters null, which is posted as FAILED.
            val placeTipPaymentParameters: PlaceTipPayment.Parameters? = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
                state.orderReferenceId?.let {
                    PlaceTipPayment.Parameters.RestaurantBased(
                        restaurantInformation = it,
                        postedTipAmount,
                        tippingReturnUrl,
                        tippingPaymentMethod.value,
                        subPaymentMethod?.value,
                        googlePayRequestData
                    )
                }
            } else {
                state.orderId?.let {
                    PlaceTipPayment.Parameters.OrderBased(
                        orderId = it,
                        postedTipAmount,
                        tippingReturnUrl,
                        tippingPaymentMethod.value,
                        subPaymentMethod?.value,
                        googlePayRequestData
                    )
                }
            }

            placeTipPaymentParameters ?: run {
                onPostTipStatusChanged(TippingState.FAILED)
                return@launch
            }

            // invoiceKey is kept for any successful result so that a ByLink payment can be polled
            // later. DirectPayment posts SUCCESS with tracking, which clears the key again. ByLink
            // opens the url and marks the browser flow PENDING until onBrowserResult reports back.
            val tipPaymentResult = placeTipPayment.execute(placeTipPaymentParameters)
            if (tipPaymentResult is Result.Success) {
                val tipPayment = tipPaymentResult.value
                invoiceKey = tipPayment.invoiceKey
                if (tipPayment is TipPayment.DirectPayment) {
                    onPostTipStatusChanged(TippingState.SUCCESS, trackStatusUpdate = true)
                } else if (tipPayment is TipPayment.ByLink) {
                    startBrowser.invoke(tipPayment.url)
                    browserTipState = TippingState.PENDING
                }
            } else if (tipPaymentResult is Result.Error) {
                TakeawayLog.log("tippingplacepayment failed: ${tipPaymentResult.cause?.message}")
                onPostTipStatusChanged(TippingState.FAILED)
            }
        }
    }

    /**
     * Polls the status of the payment held in invoiceKey until the payment ends or the minute runs
     * out, and ignores calls while a job is still running. If the browser flow is still PENDING,
     * onBrowserResult never reported success, so the tip is posted as CANCELLED. That reset clears
     * invoiceKey, and no polling starts.
     */
    fun getTippingPaymentStatus() {
        if (paymentStatusJob?.isActive == true) return
        if (browserTipState == TippingState.PENDING) {
            browserTipState = null
            resetPaymentStatusRequest()
            onPostTipStatusChanged(TippingState.CANCELLED)
        }
        invoiceKey?.let { tipId ->
            val getTippingPaymentStatusParameters = GetTippingPaymentStatus.Parameters(tipId, paymentQuery)
            // Resumes from paymentStatusJobElapsedTime. For example, a job cancelled after 20000
            // ms gives a start time backdated by 20 s and 40000 ms remaining, so the total stays
            // one minute. A budget of zero or less times out at once and posts TIMEOUT.
            val startTime = System.currentTimeMillis() - paymentStatusJobElapsedTime
            val remainingTime = PAYMENT_STATUS_REQUEST_RETRY_DURATION - paymentStatusJobElapsedTime
            paymentStatusJob = launch {
                withTimeoutOrNull(remainingTime) {
                    // The coroutine's own state, not paymentStatusJob, which is set only after launch
                    // returns: cancel() below and cancelPaymentStatusJob() both flip this condition,
                    // which ends the loop between polls.
                    while (isActive) {
                        delay(PAYMENT_STATUS_REQUEST_RETRY_DELAY)
                        if (isActive) {
                            // Stored before each request, so a job that is cancelled part way
                            // leaves the time already spent for the next call.
                            paymentStatusJobElapsedTime = System.currentTimeMillis() - startTime
                            val result = getTippingPaymentStatus.execute(getTippingPaymentStatusParameters)
                            if (result is Result.Success) {
                                // Only final statuses stop the loop. Handling one posts the state
                                // and resets polling, which also cancels this job; any other
                                // status keeps polling silently.
                                when (result.value.status) {
                                    TippingPaymentStatusEnum.SUCCESS,
                                    TippingPaymentStatusEnum.FAILED,
                                    TippingPaymentStatusEnum.CANCELLED -> {
                                        handlePaymentStatusResult(result.value)
                                        cancel()
                                    }
                                    else -> Unit
                                }
                            } else if (result is Result.Error) {
                                handlePaymentStatusResult(TippingPaymentStatus(TippingPaymentStatusEnum.PENDING))
                            }
                        }
                    }
                }.also {
                    // withTimeoutOrNull returns null on timeout without cancelling the outer
                    // coroutine, so isActive is still true only in that case. A cancel from a
                    // final status or from outside leaves it false, and no TIMEOUT is posted.
                    if (isActive) {
                        onPostTipStatusChanged(TippingState.TIMEOUT)
                    }
                }
            }
        }
    }

    /**
     * Stops polling but keeps invoiceKey and the elapsed time, so the next getTippingPaymentStatus
     * resumes with the remaining budget.
     */
    fun cancelPaymentStatusJob() {
        paymentStatusJob?.cancel()
    }

    /**
     * Any status other than the three final ones, such as PENDING, keeps the card pending and does
     * not stop polling.
     */
    internal fun handlePaymentStatusResult(result: TippingPaymentStatus) {
        when (result.status) {
            TippingPaymentStatusEnum.SUCCESS -> {
                onPostTipStatusChanged(TippingState.SUCCESS)
            }
            TippingPaymentStatusEnum.FAILED -> {
                onPostTipStatusChanged(TippingState.FAILED)
            }
            TippingPaymentStatusEnum.CANCELLED -> {
                onPostTipStatusChanged(TippingState.CANCELLED)
            }
            else -> onPostTipStatusChanged(TippingState.PENDING)
        }
    }

    /**
     * All result states are posted here. Success analytics fire only when requested, which in this
     * class only the direct payment path does. Every state except PENDING clears invoiceKey and
     * stops polling. After a retry, an error state shows as ERROR_NO_RETRY without an amount;
     * otherwise the card shows the given state with postedTipAmount, for example SUCCESS with
     * 2.50.
     */
    fun onPostTipStatusChanged(state: TippingState, trackStatusUpdate: Boolean = false) {
        if (trackStatusUpdate && state == TippingState.SUCCESS) {
            trackHasAddedTip()
        }
        if (state != TippingState.PENDING) {
            resetPaymentStatusRequest()
        }
        val newState = when {
            state.isErrorState() && hasRetried -> {
                getTippingUiModel(TippingState.ERROR_NO_RETRY)
            }
            else -> {
                getTippingUiModel(state, tipAmount = postedTipAmount)
            }
        }
        uiState.mutable().postValue(newState)
    }

    /**
     * Clearing invoiceKey makes later status calls do nothing until a new payment sets it again.
     * Zeroing the elapsed time gives the next payment a full minute of polling.
     */
    internal fun resetPaymentStatusRequest() {
        invoiceKey = null
        cancelPaymentStatusJob()
        paymentStatusJobElapsedTime = 0
    }

    /**
     * A failed total falls back to zero, and the options are then requested for a total of zero
     * instead of aborting the load.
     */
    private suspend fun getTippingOrderTotal(
        productsPrices: List<BigDecimal>,
        discount: BigDecimal
    ): BigDecimal {
        val getTippingOrderTotalParams = GetTippingOrderTotal.Params(
            productsPrices = productsPrices,
            discount = discount
        )
        val orderTotalResult = getTippingOrderTotal.execute(getTippingOrderTotalParams)
        return orderTotalResult.successValue() ?: BigDecimal.ZERO
    }

    // Drops Google Pay when the device doesn't support it
    private fun filterGooglePay(paymentMethods: List<TippingPaymentMethodUiModel>) =
        paymentMethods.filter {
            !(
                it.paymentMethodId == DomainConstants.PAYMENT_GOOGLE_PAY &&
                    !googlePaySupportedDevice
                )
        }

    /**
     * These four are the states that turn into ERROR_NO_RETRY after a retry; any other state, such
     * as PENDING, SUCCESS or IDLE, does not.
     */
    private fun TippingState.isErrorState() =
        when (this) {
            TippingState.CANCELLED, TippingState.ERROR_NO_RETRY, TippingState.FAILED, TippingState.TIMEOUT -> true
            else -> false
        }

    /**
     * The event is sent only when the card is a Card with both a selected option and a selected
     * method; getOrNull turns a missing selection (-1) into null. A checkout referral reports the
     * order-success screen, and any other referral reports order history.
     */
    private fun trackHasClickedAddTip() {
        val listItem = uiState.value as? ListItemUiModel.TippingUiModel.Card ?: return
        val nameBasedOnReferralScreen = when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsScreenName.ORDER_SUCCESS
            else -> AnalyticsScreenName.ORDER_HISTORY
        }
        val percentage = listItem.tipOptionsList.firstOrNull { it.isSelected }?.percentage
        val tipAmount = listItem.tipOptionsList.firstOrNull { it.isSelected }?.amount
        val paymentMethod = paymentMethodsList.getOrNull(
            listItem.paymentMethodsList.indexOfFirst { it.isSelected }
        )
        if (percentage != null && tipAmount != null && paymentMethod != null) {
            trackingManager.trackHasClickedAddTip(
                eventTitle = analyticsTitleManager.hasClickedAddTip,
                screenName = nameBasedOnReferralScreen,
                abTestGroup = abTestParticipated,
                tipPercentage = percentage,
                tipAmount = tipAmount,
                tipCurrency = country.getCurrencyCode(),
                selectedPayment = analyticsPaymentMethodMapper.map(paymentMethod.paymentMethodId),
                tippingOption = ANALYTICS_TIP_THE_COURIER,
                tippingVertical = getPartnerType(null)
            )
        }
    }

    /**
     * Uses the values stored by the last confirmTip rather than the card, so nothing is sent
     * before a tip has been confirmed. The event goes out as an add-tip click with the try-again
     * title.
     */
    private fun trackHasClickedTryAgain() {
        val nameBasedOnReferralScreen = when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsScreenName.ORDER_SUCCESS
            else -> AnalyticsScreenName.ORDER_HISTORY
        }
        val percentage = postedPercentage
        val paymentMethodId = postedPaymentMethodId
        val tipAmount = postedTipAmount
        if (percentage != null && paymentMethodId != null) {
            trackingManager.trackHasClickedAddTip(
                eventTitle = analyticsTitleManager.hasClickedTryAgain,
                screenName = nameBasedOnReferralScreen,
                abTestGroup = abTestParticipated,
                tipPercentage = percentage,
                tipAmount = tipAmount,
                tipCurrency = country.getCurrencyCode(),
                selectedPayment = analyticsPaymentMethodMapper.map(paymentMethodId),
                tippingOption = ANALYTICS_TIP_THE_COURIER,
                tippingVertical = getPartnerType(null)
            )
        }
    }

    /**
     * Reached only through the direct payment path. It needs the percentage and method that
     * confirmTip stored, and it always reports the SUCCESS status.
     */
    private fun trackHasAddedTip() {
        val orderId = orderNumber
        val percentage = postedPercentage
        val paymentMethodId = postedPaymentMethodId
        val tipAmount = postedTipAmount
        if (percentage != null && paymentMethodId != null) {
            trackingManager.trackHasAddedTip(
                eventTitle = analyticsTitleManager.hasAddedTip,
                tipPercentage = percentage,
                orderId = orderId,
                tipAmount = tipAmount,
                tipCurrency = country.getCurrencyCode(),
                selectedPayment = analyticsPaymentMethodMapper.map(paymentMethodId),
                tippingStatus = analyticsTippingStatusConverter.convert(TippingState.SUCCESS),
                tippingVertical = getPartnerType(null)
            )
        }
    }

    private fun trackHasTipInfoClicked() {
        trackingManager.trackHasClickedTippingInfo(analyticsTitleManager.hasClickedTippingInfo, orderNumber, getPartnerType(null))
    }

    private fun trackHasSelectedTipPercentage(percentage: Int, tipAmount: BigDecimal) {
        trackingManager.trackHasSelectedTipPercentage(tipPercentage = percentage, tipAmount = tipAmount, tipCurrency = country.getCurrencyCode())
    }

    private fun trackHasSelectedPaymentMethod(paymentMethod: String) {
        trackingManager.trackHasSelectedTippingPaymentMethod(analyticsPaymentMethodMapper.map(paymentMethod))
    }

    /**
     * Called from confirmTip after the posted fields are set, and only on a call without
     * googlePayRequestData, so a Google Pay tip is counted once.
     */
    private fun trackHasConfirmAddTip() {
        val orderId = orderNumber
        val percentage = postedPercentage
        val paymentMethodId = postedPaymentMethodId
        val tipAmount = postedTipAmount
        if (percentage != null && paymentMethodId != null) {
            trackingManager.trackHasConfirmAddTip(
                tipPercentage = percentage,
                orderId = orderId,
                tipAmount = tipAmount,
                tipCurrency = country.getCurrencyCode(),
                selectedPayment = analyticsPaymentMethodMapper.map(paymentMethodId)
            )
        }
    }

    private fun trackHasSelectedBank(selectedBank: String?) {
        trackingManager.trackHasSelectedTippingBank(selectedBank)
    }

    /**
     * Polling waits five seconds before each request within a one-minute budget, which allows
     * about a dozen status requests per payment.
     */
    companion object {
        private const val PAYMENT_STATUS_REQUEST_RETRY_DELAY = 5_000L
        private const val PAYMENT_STATUS_REQUEST_RETRY_DURATION = 60_000L
        private const val PAYMENT_STATUS_INTENT_RESULT_CODE = "resultCode"
        /**
         * The resultCode value must match one of these entries exactly, including case; any code
         * not listed counts as success.
         */
        val BROWSER_RESULT_CODES_CANCELLED = listOf("cancelled")
        val BROWSER_RESULT_CODES_FAILED = listOf("refused", "failure", "expired")

        const val ANALYTICS_TIP_THE_COURIER = "Tip the courier"
    }
}
