package com.telvinor.android.repositories.recurringpayment.model

/** Whether a payment method can pay with the saved credentials, after authentication, or not at all. */
enum class RecurringPaymentStatus {
    AVAILABLE,
    AUTHENTICATION_REQUIRED,
    NOT_AVAILABLE
}
