package com.telvinor.android.ui.util

import androidx.annotation.DrawableRes
import com.telvinor.android.R
import com.telvinor.android.domain.constants.DomainConstants

/** The icon shown for a payment method while (or when) its own icon cannot be loaded. */
@DrawableRes
fun String?.getPaymentMethodFallbackIcon(): Int = when (this) {
    DomainConstants.PAYMENT_VOUCHER -> R.drawable.ic_payment_voucher
    DomainConstants.PAYMENT_TAKEAWAY_PAY -> R.drawable.ic_payment_takeaway_pay
    else -> R.drawable.ic_payment_method
}

@JvmName("paymentMethodFallbackIcon")
@DrawableRes
fun getPaymentMethodFallbackIcon(paymentMethodId: String?): Int = paymentMethodId.getPaymentMethodFallbackIcon()
