package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsFormErrorType
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsFormType
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.util.Result
import kotlinx.coroutines.launch

class CheckoutOverviewViewModel : BaseViewModel {

    private val getOrderMode: GetOrderMode
    private val getBasket: GetBasket
    private val getOrderTotal: GetOrderTotal
    private val getPaymentComposition: GetPaymentComposition
    private val getAllowanceReference: GetAllowanceReference
    private val getRecurringPaymentStatus: GetRecurringPaymentsStatus
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper
    private val analyticsFormErrorTypeMapper: AnalyticsFormErrorTypeMapper
    private val analyticsCardErrorMapper: AnalyticsCheckoutCardErrorMessageMapper
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper
    private val analyticsTakeawayPayReferenceMapper: AnalyticsTakeawayPayReferenceNumberMapper
    val orderMode: LiveData<OrderMode>

    /**
     * Sends the submitted-order event once all inputs are available. If the payment composition,
     * payment method id, order mode or order total is missing, the coroutine returns and no event
     * is sent.
     */
    fun trackSubmittedOrder() {
        launch {
            val paymentComposition =
                successValue(
                    getPaymentComposition
                        .execute(GetPaymentComposition.Parameters(restaurantId))
                )
                    ?: return@launch
            val basket = (getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success).value
            val title = analyticsTitleManager.getSubmittedOrder()
            val paymentMethod = analyticsPaymentMethodMapper.map(paymentComposition.paymentMethod?.id ?: return@launch)
            val takeawayPayStatus =
                analyticsTakeawayPayReferenceMapper.map(
                    paymentComposition.selectedAllowance != null,
                    successValue(getAllowanceReference.execute(GetAllowanceReference.Parameters(restaurantId))) ?: ""
                )
            // Order mode is read from the LiveData's current value. If nothing has been posted
            // yet, the event is skipped.
            val deliveryType = analyticsDeliveryTypeMapper.map(orderMode.value ?: return@launch)
            val price = successValue(
                getOrderTotal.execute(
                    GetOrderTotal.Parameters(restaurantId)
                )
            )
                ?.asCurrencyString(country, language)
                ?: return@launch
            // Keeps one name per basket entry, in basket order, so duplicate names stay.
            val basketItemNames = basket.map { it.name }
            // Counts basket entries, matching the length of the name list above.
            val basketItemCount = basket.size
            val validRecurringPaymentStatuses = listOf(
                RecurringPaymentStatus.AVAILABLE, RecurringPaymentStatus.AUTHENTICATION_REQUIRED
            )
            // Only AVAILABLE and AUTHENTICATION_REQUIRED count as recurring. A failed status call
            // or a null method id gives a null lookup, which is not in the list, so the result is
            // false.
            val isRecurring = successValue(getRecurringPaymentStatus.execute())
                ?.get(paymentComposition.paymentMethod?.id) in validRecurringPaymentStatuses

            trackingManager.trackSubmittedOrder(
                title, restaurantId, paymentMethod, takeawayPayStatus, deliveryType, price,
                basketItemNames, basketItemCount, isRecurring, AnalyticsCheckoutType.V2, partnerType
            )
        }
    }

    fun trackHasSeenOnlinePaymentScreen() {
        launch {
            val paymentComposition =
                successValue(
                    getPaymentComposition
                        .execute(GetPaymentComposition.Parameters(restaurantId))
                )
                    ?: return@launch
            // A null payment method counts as not online, so nothing is tracked.
            if (paymentComposition.paymentMethod?.isOnlinePaymentMethod() ?: false) {
                trackingManager.trackHasSeenOnlinePaymentScreen(
                    analyticsPaymentMethodMapper.map(paymentComposition.paymentMethod?.id ?: return@launch)
                )
            }
        }
    }

    private fun trackFormError(validation: CheckoutFormValidation) {
        TakeawayLog.log("Tracking hasFormError: $validation")
        // Validations the mapper cannot translate return null and are not tracked.
        val fieldTypeAndError =
            analyticsFormErrorTypeMapper.mapValidationTypeToAnalyticsFieldAndError(validation) ?: return
        // Form errors raised before an order mode is known are dropped.
        val orderMode = orderMode.value ?: return
        trackingManager.trackHasFormError(
            analyticsTitleManager.getHasFormError(),
            fieldTypeAndError,
            AnalyticsFormType.CHECKOUT,
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsCheckoutType.V2,
            partnerType
        )
    }

    private fun trackOrderTimeValidationError() {
        TakeawayLog.log("Tracking hasFormError: orderTime")
        val orderMode = orderMode.value ?: return
        // Builds "<field name>-<error type>". Any mode other than DELIVERY reports the pickup-time
        // field.
        val orderTimeValidation =
            "${
                if (orderMode == OrderMode.DELIVERY) {
                    AnalyticsCheckoutFieldName.DELIVERY_TIME
                } else {
                    AnalyticsCheckoutFieldName.PICKUP_TIME
                }
            }-${AnalyticsFormErrorType.INVALID}"
        trackingManager.trackHasFormError(
            analyticsTitleManager.getHasFormError(),
            orderTimeValidation,
            AnalyticsFormType.CHECKOUT,
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsCheckoutType.V2,
            partnerType
        )
    }

    private fun trackHasSeenOrderTimeCardError() {
        TakeawayLog.log("Tracking hasSeenCardError: orderTime")
        val orderMode = orderMode.value ?: return
        // The error message and the card name branch on the same check, so they always name the
        // same card. Every non-delivery mode maps to pickup.
        trackingManager.trackHasSeenCardError(
            analyticsTitleManager.getHasSeenCardError(),
            analyticsCardErrorMapper.mapToErrorMessage(
                if (orderMode == OrderMode.DELIVERY) {
                    AnalyticsCheckoutCardErrorMessageMapper.ErrorType.DELIVERY_TIME
                } else {
                    AnalyticsCheckoutCardErrorMessageMapper.ErrorType.PICKUP_TIME
                }
            ),
            if (orderMode == OrderMode.DELIVERY) AnalyticsCheckoutCardName.DELIVERY_TIME else AnalyticsCheckoutCardName.PICKUP_TIME,
            AnalyticsCheckoutType.V2,
            analyticsDeliveryTypeMapper.map(orderMode),
            partnerType
        )
    }

    fun trackHasOpenedBasket() {
        TakeawayLog.log("Tracking hasOpenedBasket")
        // Like the other trackers here, this does nothing until the order mode has a value.
        val orderMode = orderMode.value ?: return
        trackingManager.trackHasOpenedBasket(
            analyticsTitleManager.getHasOpenedBasket(),
            AnalyticsScreenName.CHECKOUT,
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsCheckoutType.V2,
            partnerType
        )
    }

    fun trackHasExpandedAddressCard() {
        TakeawayLog.log("Tracking hasClickedAddressCard")
        val orderMode = orderMode.value ?: return
        trackingManager.trackHasClickedAddressCard(
            analyticsTitleManager.getHasClickedAddressCard(),
            analyticsDeliveryTypeMapper.map(orderMode),
            AnalyticsCheckoutType.V2, partnerType
        )
    }

    fun trackHasExpandedDeliveryTimeCard() {
        // Always reports the delivery-time card, whatever the current order mode is.
        trackHasExpandedCard(AnalyticsCheckoutCardName.DELIVERY_TIME)
    }
}
