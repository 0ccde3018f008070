/*
 * Icon keys for saved methods; UNKNOWN takes the empty default value.
 */
package com.taltedex.redpill.model.restaurant

enum class PaymentMethodIcon(val value: String = "") {
    PAYPAL("paypal"),
    VISA("visa"),
    MASTER_CARD("mastercard"),
    AMEX("amex"),
    UNKNOWN()
}
