/*
 * Drives the add-voucher step of checkout and exposes its state as LiveData for the screen to
 * observe. Callers first set the restaurant and payment method ids, then call loadInitialData,
 * which looks up the payment method to build the screen's texts and icon, or leaves the screen if
 * the method is missing. addVoucher trims and submits the code through AddVoucher. On success it
 * tracks the voucher and navigates back; on failure it maps the VoucherError to a localized
 * message, tracks that message and posts it.
 */
package com.telvinor.android.checkout.voucher.addvoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsVoucherType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.state.checkout.voucher.VoucherError
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetPaymentMethod
import com.telvinor.android.usecase.checkout.voucher.AddVoucher
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddVoucherViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val addVoucher: AddVoucher,
    private val getPaymentMethod: GetPaymentMethod,
    private val getOrderMode: GetOrderMode,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    // region Private properties ---------------------------------------------------------------------------------------

    private lateinit var restaurantId: String
    /**
     * Both lateinit ids must be set before loadInitialData or addVoucher runs, or reading them
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethodId: String

    // endregion

    // region Lifecycle ------------------------------------------------------------------------------------------------

    val initialData: LiveData<AddVoucherUiModel> = MutableLiveData()
    /**
     * A null value clears any error shown on screen; the public fields are read-only LiveData and
     * are written internally through mutable().
     */
    val voucherError: LiveData<VoucherErrorUiModel> = MutableLiveData()
    val isLoading: LiveData<Boolean> = MutableLiveData()
    val buttonEnabled: LiveData<Boolean> = MutableLiveData()
    val navigateUpToOverview: LiveData<Unit> = SingleLiveEvent()

    // endregion

    // region Interface ------------------------------------------------------------------------------------------------


    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun setPaymentMethodId(paymentMethodId: String) {
        this.paymentMethodId = paymentMethodId
    }

    fun loadInitialData() {
        // Clears the old error and disables the button before the async lookup, so the button
        // stays off until onInputTextChanged reports non-blank input.
        voucherError.mutable().postValue(null)
        buttonEnabled.mutable().postValue(false)

        launch {
            val result = getPaymentMethod.execute(GetPaymentMethod.Parameters(paymentMethodId))
            val paymentMethod = result.successValueOrNull
            // Both a failed result and a successful null value end here; the failure is logged and
            // the screen navigates up instead of showing an incomplete header.
            if (paymentMethod == null) {
                TakeawayLog.log(IllegalStateException("cannot find voucher payment method"))

                navigateUpToOverview()
                return@launch
            }

            initialData.mutable().postValue(
                AddVoucherUiModel(
                    headerText = TextProviderImpl["checkout2", "voucher_screen", "add_voucher_header"],
                    vouchersTitle = TextProviderImpl["checkout2", "voucher_screen", "header"],
                    paymentMethodImage = paymentMethod.icon.getPaymentImage(paymentMethodId.getPaymentMethodFallbackIcon()),
                    explanationText = TextProviderImpl["checkout2", "voucher_screen", "explanation"],
                    inputFieldHint = TextProviderImpl["checkout2", "voucher_screen", "input_title"],
                    confirmButtonText = TextProviderImpl["checkout2", "voucher_screen", "button_add_voucher"],
                )
            )
        }
    }

    fun addVoucher(voucherCode: String) {
        launch {
            voucherError.mutable().postValue(null)
            isLoading.mutable().postValue(true)

            // Surrounding whitespace is dropped, so " SAVE10 " is sent as "SAVE10".
            val result = addVoucher.execute(AddVoucher.Parameters(restaurantId, voucherCode.trim(), paymentMethodId))
            if (result is Result.Success) {
                trackSubmittedVoucher(result.value)
                navigateUpToOverview()
            } else if (result is Result.Error) {
                // Every error cause from AddVoucher is expected to be a VoucherError. InvalidCode
                // and Unknown share one message, while the other cases substitute values into
                // placeholders. For example, an Expired error replaces "$expiration" with the
                // expiry date formatted by dateFormat.
                val voucherErrorMessage = when (val error = result.cause as VoucherError) {
                    is VoucherError.InvalidCode -> TextProviderImpl["checkout2", "voucher_screen", "error_invalid"]
                    is VoucherError.Unknown -> TextProviderImpl["checkout2", "voucher_screen", "error_invalid"]
                    is VoucherError.NoneRemaining -> TextProviderImpl["checkout", "voucher", "count_zero"]
                    is VoucherError.TooManyTries -> TextProviderImpl["checkout", "voucher", "timeout"]
                    is VoucherError.IpAlreadyUsed -> TextProviderImpl["checkout", "voucher", "ip_error"]
                    is VoucherError.NewCustomersOnly -> TextProviderImpl["checkout", "voucher", "newcustomer_error"]
                    is VoucherError.AlreadyUsed -> TextProviderImpl["checkout", "voucher", "already_used"]
                    is VoucherError.UnableToFreeze -> TextProviderImpl["checkout", "voucher", "freeze_error"]
                    is VoucherError.NoCredit -> TextProviderImpl["checkout", "voucher", "credit_zero"]
                    is VoucherError.MissingRequiredProduct -> TextProviderImpl["checkout", "voucher", "product_error"].replace(
                        "\$product",
                        error.missingProductName
                    )
                    is VoucherError.InvalidChain -> TextProviderImpl["checkout", "voucher", "restaurant_error"].replace(
                        "\$restaurant",
                        error.requiredChainName
                    )
                    is VoucherError.InvalidRestaurant -> TextProviderImpl["checkout", "voucher", "restaurant_error"].replace(
                        "\$restaurant",
                        error.requiredRestaurantName
                    )
                    is VoucherError.NotValidYet -> TextProviderImpl["checkout", "voucher", "not_started"].replace(
                        "\$start",
                        dateFormat.format(error.validFrom.time)
                    )
                    is VoucherError.Expired -> TextProviderImpl["checkout", "voucher", "expired"].replace(
                        "\$expiration",
                        dateFormat.format(error.expiryDate.time)
                    )
                }

                // trackVoucherError launches its own coroutine, so the error is posted without
                // waiting for the order-mode lookup used by tracking.
                trackVoucherError(voucherErrorMessage)
                voucherError.mutable().postValue(VoucherErrorUiModel(voucherErrorMessage))
            }

            // Runs after both branches; on success, navigation has already been requested by this
            // point.
            isLoading.mutable().postValue(false)
        }
    }

    fun onInputTextChanged(input: String) {
        // Whitespace-only input counts as blank, so "   " keeps the button disabled, matching the
        // trim applied when the code is submitted.
        buttonEnabled.mutable().postValue(input.isNotBlank())
    }

    fun trackVoucherScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.voucher)
    }

    // endregion

    // region Helpers --------------------------------------------------------------------------------------------------

    private val dateFormat: DateFormat by lazy {
        // Built lazily, so language and country are read on first use, when a NotValidYet or
        // Expired error is formatted. The format combines a long date with a short time in that
        // locale.
        SimpleDateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale(language.iso, country.isoCode))
    }

    /**
     * Returns the launched Job. The delivery type comes from the current order mode, whose result
     * is cast to Result.Success before it is mapped.
     */
    private fun trackVoucherError(errorMessage: String) = launch {
        trackingManager.trackVoucherError(
            analyticsEventTitle = analyticsTitleManager.voucherError,
            voucherError = errorMessage,
            deliveryType = analyticsDeliveryTypeMapper.map((getOrderMode.execute() as Result.Success<OrderMode>).value),
            AnalyticsCheckoutType.V3
        )
    }

    /**
     * The nested trackEvent fills the fields that both voucher types share, so the when only picks
     * the voucher type and amount.
     */
    private fun trackSubmittedVoucher(voucher: Voucher) {
        fun trackEvent(actionType: AnalyticsVoucherType, amount: BigDecimal) = trackingManager.trackSubmittedVoucher(
            analyticsEventTitle = analyticsTitleManager.submittedVoucher,
            paymentMethod = analyticsPaymentMethodMapper.map(paymentMethodId),
            voucherType = actionType,
            voucherAmount = amount,
            checkoutType = AnalyticsCheckoutType.V3
        )

        // CreditVoucher reports its initialCredit and DiscountVoucher its discountAmount. Because
        // the when is used as a statement, any other Voucher type sends no event.
        when (voucher) {
            is CreditVoucher -> trackEvent(AnalyticsVoucherType.CREDIT_VOUCHER, voucher.initialCredit)
            is DiscountVoucher -> trackEvent(AnalyticsVoucherType.DISCOUNT_VOUCHER, voucher.discountAmount)
        }
    }

    // endregion
}
