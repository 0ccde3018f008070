/*
 * Holds a display label and a drawable resource id for a payment method.
 */
package com.taltedex.acid.presentation.screens.checkout.payment

data class PaymentMethodResource(
        val text: String,
        val iconId: Int)
