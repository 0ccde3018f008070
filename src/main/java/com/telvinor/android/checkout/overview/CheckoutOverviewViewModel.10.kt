package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.optimizely.feature.ConfirmDuplicateOrders
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.orZero
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.usecase.ClearNewsletterOptInCache
import com.telvinor.android.util.Result
import kotlinx.coroutines.launch

class CheckoutOverviewViewModel(
    private val getAvailableTimes: GetAvailableTimesForOrder,
    private val updateDeliveryArea: UpdateDeliveryArea,
    private val getOrderTotal: GetOrderTotal,
    private val placeOrder: PlaceOrder,
    private val clearNewsletterOptInCache: ClearNewsletterOptInCache,
    private val orderPlacementErrorUiMapper: OrderPlacementErrorUiMapper,
    private val duplicateOrderConfirmationUiMapper: DuplicateOrderConfirmationUiMapper,
    private val paymentStatusUiMapper: PaymentStatusUiMapper,
    private val deliveryAreaValidationUiMapper: DeliveryAreaValidationUiMapper,
    private val featureManager: FeatureManager,
) : BaseViewModel() {

    val isLoadingInitialData: LiveData<Boolean> = MutableLiveData()

    val isLoadingPlaceOrder: LiveData<Boolean> = MutableLiveData()
    val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> =
        MutableLiveData()

    val availableTimes: LiveData<List<String>> = MutableLiveData()
    val selectedOrderTime: LiveData<String> = MutableLiveData()
    fun setSelectedTimeIndex(index: Int) {
        launch {
            // Fetches the times again instead of reading availableTimes, so the index is resolved
            // against the latest list.
            getAvailableTimes
                .execute(GetAvailableTimesForOrder.Params(restaurantId))
                .successValue()?.getOrNull(index)
                .let {
                    selectTime(it)
                }
        }
    }

    /**
     * Returns -1 when the selected time is not in the list. It returns 0 only when no times have
     * been posted.
     */
    fun getSelectedTimeIndex() = availableTimes.value?.indexOf(selectedOrderTime.value) ?: 0

    fun onAuthenticationChanged() {
        launch {
            // Forms are prefilled before validation runs, and the loading flag is cleared only
            // after both are done.
            prefillForms()
            executeValidation()
            mutable(isLoadingInitialData).postValue(false)
            updateBasketItemCount()
        }
    }

    /**
     * Places the order for the current restaurant.
     * @param recurringPaymentPassword the password for the recurring payment method, if one was requested.
     * @param googlePayRequest the Google Pay data that is sent with the Google Pay payment method.
     * @param validateDeliveryArea whether the delivery area is validated before the order is placed.
     * @param forceDuplicateOrder when true, the order is placed without the duplicate order check.
     */
    fun placeOrder(
        recurringPaymentPassword: String? = null,
        googlePayRequest: GooglePayRequestUiModel? = null,
        validateDeliveryArea: Boolean = true,
        forceDuplicateOrder: Boolean = false
    ) {
        launch {
            // Set before any suspending call. Every failure path clears it again, but the success
            // path here leaves it set.
            mutable(isLoadingPlaceOrder).postValue(true)
            val areaResult = updateDeliveryArea.execute(
                UpdateDeliveryArea.Parameters(
                    restaurantId,
                    validateDeliveryArea
                )
            )
            if (areaResult is TResult.Error) {
                deliveryAreaValidationUiMapper.mapFromDomain(
                    DeliveryAreaValidationUiMapper.Models(
                        areaResult.error as UpdateDeliveryArea.DeliveryAreaValidationError,
                        DeliveryAreaValidationUiMapper.ValidationCase.VALIDATE_ON_PLACING_ORDER,
                        country,
                        language
                    )
                )?.also {
                    mutable(isLoadingPlaceOrder).postValue(false)
                    showDeliveryAreaValidationDialog.invoke(it)
                    // Leaves the whole coroutine, after the loading flag above has been cleared.
                    return@launch
                }
            }

            val googlePayDomain = googlePayRequest?.let {
                GooglePayRequestDomainModel(
                    token = it.token,
                    accountVerified = it.accountVerified,
                    cardHolderAuthenticated = it.cardHolderAuthenticated
                )
            }

            // The duplicate check is skipped when the caller forces it or the
            // ConfirmDuplicateOrders feature is off. For example, not forced with the feature on
            // gives false, so the check runs.
            val skipDuplicatePreventionFlag =
                forceDuplicateOrder || !featureManager.get(ConfirmDuplicateOrders()).value

            val result = placeOrder.execute(
                PlaceOrder.Parameters(
                    restaurantId = restaurantId,
                    repayUserId = recurringPaymentPassword,
                    googlePayRequest = googlePayDomain,
                    skipDuplicatePreventionFlag = skipDuplicatePreventionFlag
                )
            )
            if (result is Result.Success) {
                // The newsletter opt-in cache is cleared only after a successful placement.
                clearNewsletterOptInCache.execute()
                val paymentStatusModel = paymentStatusUiMapper.mapToUiModel(result.value)
                mutable(paymentStatus).postValue(paymentStatusModel)
                launch { placeOrderFollowUp() }
            } else if (result is Result.Error) {
                // A cause that is not an OrderPlacementError becomes null and is handled by the
                // else branch.
                val error = result.cause as? OrderPlacementError
                when (error) {
                    is OrderPlacementError.RecurringPaymentAuthenticationRequired ->
                        navigateToPasswordFragment(error.paymentMethodId)
                    is OrderPlacementError.GooglePayDataRequired -> initiateGooglePay(error)
                    is OrderPlacementError.DuplicateOrderError -> {
                        // The dialog view is tracked before the dialog is shown. The matching
                        // select event is tracked in confirmDuplicateOrder.
                        trackDuplicateOrderWarning(
                            eventTitle = analyticsTitleManager.dialogView,
                            dialogAction = DialogActionTracking.VIEW
                        )
                        showDuplicateOrderConfirmationDialog.invoke(
                            duplicateOrderConfirmationUiMapper.mapFromDomain(
                                DuplicateOrderConfirmationUiMapper.Parameters(
                                    country,
                                    language,
                                    error.order,
                                    getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId)).successValue()
                                        .orZero(),
                                    googlePayRequest,
                                    recurringPaymentPassword,
                                    validateDeliveryArea
                                )
                            )
                        )
                    }
                    else -> orderPlacementError.invoke(
                        orderPlacementErrorUiMapper.map(error, country, language, isFullForm)
                    )
                }
                mutable(isLoadingPlaceOrder).postValue(false)
                result.message?.let(TakeawayLog::log)
            }
        }
    }

    fun confirmDuplicateOrder() {
        trackDuplicateOrderWarning(
            eventTitle = analyticsTitleManager.dialogAction,
            dialogAction = DialogActionTracking.SELECT
        )
        // Reads the last posted dialog model. If no duplicate dialog was ever shown, this is null
        // and no order is placed.
        val stepIntoPlaceOrder =
            showDuplicateOrderConfirmationDialog.value?.forceDuplicateOrderParameters
        // Arguments are passed by position, so the component order of these parameters must stay
        // in step with placeOrder's parameter order. The final true skips the duplicate check, so
        // the same dialog is not raised again.
        stepIntoPlaceOrder?.let { (io, passwordEntry, confirmArea) ->
            placeOrder(
                io,
                passwordEntry,
                confirmArea,
                true,
            )
        }
    }
}
