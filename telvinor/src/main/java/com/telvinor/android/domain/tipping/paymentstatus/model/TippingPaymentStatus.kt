/*
 * Status of a tip payment: pending, success, failed or cancelled.
 */
package com.telvinor.android.domain.tipping.paymentstatus.model

data class TippingPaymentStatus(val status: TippingPaymentStatusEnum)

enum class TippingPaymentStatusEnum {
    PENDING,
    SUCCESS,
    FAILED,
    CANCELLED
}
