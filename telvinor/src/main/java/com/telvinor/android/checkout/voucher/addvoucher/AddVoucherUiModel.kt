/*
 * Plain data for the add-voucher page texts and payment image, and for a voucher error message.
 */
package com.telvinor.android.checkout.voucher.addvoucher

import com.telvinor.android.common.uimodel.ImageUiModel

data class AddVoucherUiModel(
    val headerText: String,
    val vouchersTitle: String,
    val paymentMethodImage: ImageUiModel,
    val explanationText: String,
    val inputFieldHint: String,
    val confirmButtonText: String
)

data class VoucherErrorUiModel(val message: String)
