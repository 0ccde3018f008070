/*
 * Converts the OrderDataModel from a place-order response into a PlaceOrderResult. It throws
 * UnmappablePropertyException as soon as a required field is null. mapToDomain unwraps the
 * required fields, then hands off to getPaymentStatus, which chooses the payment state from the
 * selected payment method id and the response's flags. The class keeps no state, and
 * OrderPlacementErrorMapper reuses it to rebuild the order carried by a duplicate-order error.
 */
package com.telvinor.android.repositories.placeorder.mapper

import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.repository.placeorder.PlaceOrderResult

import javax.inject.Inject

class OrderMapper @Inject constructor() {

    /**
     * Fields are checked in the order below and the first null one aborts the mapping, so
     * propertyName names only that field. For example, with both clientId and adjustClientId null,
     * the exception carries "clientId". googlePayRequestData is read only on the Google Pay path
     * of getPaymentStatus.
     */
    fun mapToDomain(
        data: OrderDataModel,
        paymentMethodId: String,
        googlePayRequestData: GooglePayRequestDomainModel?,
    ): PlaceOrderResult {
        val orderNumber = data.orderNumber ?: throw UnmappablePropertyException(PROPERTY_ORDER_NUMBER)
        val orderInformation = data.orderInformation ?: throw UnmappablePropertyException(PROPERTY_ORDER_INFORMATION)
        val foodTrackerUrl = data.foodTrackerUrl ?: throw UnmappablePropertyException(PROPERTY_FOODTRACKER_URL)
        val foodTrackerShareUrl =
            data.foodTrackerShareUrl ?: throw UnmappablePropertyException(PROPERTY_FOODTRACKER_SHARE_URL)
        val clientId = data.clientId ?: throw UnmappablePropertyException(PROPERTY_CLIENT_ID)
        val adjustClientId = data.adjustClientId ?: throw UnmappablePropertyException(PROPERTY_ADJUST_CLIENT_ID)
        val paymentStatus =
            getPaymentStatus(
                data,
                paymentMethodId,
                googlePayRequestData,
            )

        return PlaceOrderResult(
            orderNumber = orderNumber,
            orderInformation = orderInformation,
            foodTrackerUrl = foodTrackerUrl,
            foodTrackerShareUrl = foodTrackerShareUrl,
            clientId = clientId,
            adjustClientId = adjustClientId,
            paymentStatus = paymentStatus,
        )
    }

    /**
     * The branches are tried in a fixed order. Google Pay wins whatever the flags say, then a
     * successful recurring payment, then the presence of paymentUrl.
     */
    private fun getPaymentStatus(
        data: OrderDataModel,
        paymentMethodId: String,
        googlePayRequestData: GooglePayRequestDomainModel?,
    ): PaymentStatusDomainModel {
        // Only the exact string "1" counts as success; null, "0" or "true" all give false.
        val isRecurringPaymentSuccessful = data.recurringPaymentSuccessful == "1"
        val orderNumber = data.orderNumber ?: throw UnmappablePropertyException(PROPERTY_ORDER_NUMBER)

        if (paymentMethodId == DomainConstants.PAYMENT_GOOGLE_PAY) {
            // On the Google Pay path invoiceKey is mandatory and is reported under
            // PROPERTY_PAYMENT_ID. A null googlePayRequestData makes requireNotNull throw
            // IllegalArgumentException rather than UnmappablePropertyException.
            val invoiceKey = data.invoiceKey ?: throw UnmappablePropertyException(PROPERTY_PAYMENT_ID)
            return requireNotNull(googlePayRequestData) {
                "GooglePayRequestData is required for GPay"
            }.let { googlePayRequestData ->
                PaymentStatusDomainModel.GooglePayVerificationRequired(
                    invoiceKey,
                    googlePayRequestData,
                    orderNumber,
                )
            }
        }

        return if (isRecurringPaymentSuccessful) {
            PaymentStatusDomainModel.PaymentCompleted(
                paymentMethodId = paymentMethodId,
                recurringPaymentSuccessful = true,
                orderNumber = orderNumber,
            )
        } else {
            // A non-null paymentUrl means an online payment still has to happen, and only then is
            // invoiceKey required. With paymentUrl null the order is treated as completed with
            // recurringPaymentSuccessful false, and invoiceKey is never checked.
            data.paymentUrl?.let { paymentUrl ->
                val invoiceKey = data.invoiceKey ?: throw UnmappablePropertyException(PROPERTY_PAYMENT_ID)
                // Same "1"-only rule as the recurring flag.
                val isExternalPayment = data.externalPayment == "1"
                PaymentStatusDomainModel.OnlinePaymentRequired(
                    paymentMethodId = paymentMethodId,
                    invoiceId = invoiceKey,
                    redirectUrl = paymentUrl,
                    isExternalPayment = isExternalPayment,
                    orderNumber = orderNumber,
                )
            } ?: PaymentStatusDomainModel.PaymentCompleted(
                paymentMethodId = paymentMethodId,
                recurringPaymentSuccessful = false,
                orderNumber = orderNumber,
            )
        }
    }

    /**
     * Carries the name of the missing field as propertyName, as well as in the message.
     */
    class UnmappablePropertyException(val propertyName: String) : Exception("could not map property $propertyName")

    /**
     * Names passed to UnmappablePropertyException. PROPERTY_PAYMENT_ID is used when invoiceKey is
     * missing.
     */
    companion object {
        const val PROPERTY_ORDER_INFORMATION = "orderInformation"
        const val PROPERTY_FOODTRACKER_URL = "foodTrackerUrl"
        const val PROPERTY_FOODTRACKER_SHARE_URL = "foodTrackerShareUrl"
        const val PROPERTY_CLIENT_ID = "clientId"
        const val PROPERTY_ADJUST_CLIENT_ID = "adjustClientId"
        const val PROPERTY_PAYMENT_ID = "paymentId"
        const val PROPERTY_ORDER_NUMBER = "orderNumber"
    }
}
