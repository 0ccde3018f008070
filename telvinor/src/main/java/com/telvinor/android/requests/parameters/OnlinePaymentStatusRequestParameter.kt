package com.telvinor.android.requests.parameters

/**
 * paymentMethodString is the action sent first; paymentMethod picks the extra values: "30" Google
 * Pay, "18" saved reference with credentials, "37" and "38" saved reference.
 */
class OnlinePaymentStatusRequestParameter(
    val paymentMethodString: String,
    val uniquePaymentId: String,
    val paymentMethod: String,
    val googlePayData: GooglePayData? = null,
    val saveReference: String? = null,
    val userName: String? = null,
    val credentials: String? = null
) : RequestParameter {
    class GooglePayData(val token: String, val cardHolderAuthenticated: Boolean, val accountVerified: Boolean)

    override val parameters get() = "OnlinePaymentStatusRequestParameter($paymentMethodString, $uniquePaymentId, $paymentMethod)"
}
