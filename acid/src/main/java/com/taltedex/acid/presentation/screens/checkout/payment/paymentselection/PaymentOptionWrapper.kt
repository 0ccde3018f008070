/*
 * One payment row: drawable icon, label, whether it can be picked, and the method returned on
 * click.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.paymentselection

import android.support.annotation.DrawableRes
import com.taltedex.redpill.model.restaurant.PaymentMethod

data class PaymentOptionWrapper(
    @DrawableRes val iconId: Int,
    val stringToRender: String,
    val isValid : Boolean,
    val paymentMethod: PaymentMethod
)
