/*
 * Maps a payment method to the label and icon drawable shown for it at checkout. The five fixed
 * methods each get a string resource and an icon directly. A SavedPaymentMethod takes its icon
 * from its icon field, and its label is either kept as stored or wrapped in a card-ending format
 * string. Any other method throws IllegalArgumentException. The JvmName annotation fixes the class
 * name that Java callers use.
 */
@file:JvmName("PaymentMethodResourceKt")

package com.taltedex.acid.presentation.screens.checkout.payment

import android.content.Context
import com.taltedex.acid.R
import com.taltedex.redpill.model.restaurant.Cash
import com.taltedex.redpill.model.restaurant.Credit
import com.taltedex.redpill.model.restaurant.Ec
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.PaymentMethodIcon
import com.taltedex.redpill.model.restaurant.Paypal
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.restaurant.Sofort

fun PaymentMethod.toResources(context: Context): PaymentMethodResource {
    return when (this) {
        Paypal -> PaymentMethodResource(context.getString(R.string.paypal), R.drawable.ic_payment_paypal)
        Credit -> PaymentMethodResource(context.getString(R.string.creditcard), R.drawable.ic_payment_card)
        Sofort -> PaymentMethodResource(context.getString(R.string.sofort), R.drawable.ic_payment_sofort)
        Cash -> PaymentMethodResource(context.getString(R.string.cash), R.drawable.ic_payment_cash)
        Ec -> PaymentMethodResource(context.getString(R.string.ec), R.drawable.ic_payment_ec)
        is SavedPaymentMethod -> extractInfo(this, context)
        else -> throw IllegalArgumentException("Undefined payment method")
    }
}

private fun extractInfo(savedPaymentMethod: SavedPaymentMethod, context: Context): PaymentMethodResource {
    val iconId = when (savedPaymentMethod.icon) {
        PaymentMethodIcon.PAYPAL      -> R.drawable.ic_payment_paypal
        PaymentMethodIcon.AMEX        -> R.drawable.ic_payment_amex
        PaymentMethodIcon.MASTER_CARD -> R.drawable.ic_payment_mc
        PaymentMethodIcon.VISA        -> R.drawable.ic_payment_visa
        // Unrecognised card brands fall back to the generic card icon, which is also used for
        // Credit.
        PaymentMethodIcon.UNKNOWN     -> R.drawable.ic_payment_card
    }
    // PayPal keeps its stored label as is. Every card type, including UNKNOWN, is passed through
    // asCreditCardLabel.
    val label = when (savedPaymentMethod.icon) {
        PaymentMethodIcon.PAYPAL      -> savedPaymentMethod.label
        PaymentMethodIcon.AMEX        -> asCreditCardLabel(savedPaymentMethod.label, context)
        PaymentMethodIcon.MASTER_CARD -> asCreditCardLabel(savedPaymentMethod.label, context)
        PaymentMethodIcon.VISA        -> asCreditCardLabel(savedPaymentMethod.label, context)
        PaymentMethodIcon.UNKNOWN     -> asCreditCardLabel(savedPaymentMethod.label, context)
    }
    return PaymentMethodResource(label, iconId)
}

/**
 * The stored label is the format argument of payment_ending_in, so the string resource decides the
 * wording around it.
 */
private fun asCreditCardLabel(label: String, context: Context) = context.getString(R.string.payment_ending_in, label)
