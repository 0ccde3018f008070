package com.telvinor.android.checkout.paymentmethod.uimodel

import androidx.annotation.DrawableRes
import com.telvinor.android.common.uimodel.ImageUiModel

/** The selected payment method card: the method, its chosen option and the remember-for-next-time switch. */
data class PaymentMethodCardUiModel(
    val title: String,
    val icon: ImageUiModel,
    val label: String,
    val subLabel: String?,
    val showSubLabel: Boolean,
    val placeholder: String?,
    val remember: String?,
    val rememberSelected: Boolean
) {
    /** A method with options is complete once one is chosen (the mapper hides the sub-label until then). */
    val completed get() = showSubLabel
    val description get() = label
    val extraInfo get() = if (showSubLabel) subLabel else null
    val buttonText get() = placeholder
    val recurringPaymentSwitchText get() = remember
    val recurringPaymentSwitchState get() = rememberSelected
}

/** The allowance card: amount, company and reference. */
data class AllowanceCardUiModel(val title: String, val label: String, @DrawableRes val icon: Int, val allowanceIconUrl: String?) {
    val description get() = label
    val reference get() = allowanceIconUrl
}

/** The voucher card: its value (title) and name (label). */
data class VoucherCardUiModel(val title: String, val label: String, @DrawableRes val icon: Int) {
    val discount get() = title
    val name get() = label
}

data class AddVoucherButtonUiModel(val label: String) {
    val title get() = label
}
