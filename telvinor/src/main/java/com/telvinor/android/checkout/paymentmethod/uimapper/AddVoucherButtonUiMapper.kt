/*
 * Supplies the add-voucher button only while no voucher is applied, with a localized label; once
 * any voucher exists it returns null, so no button model is produced.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.checkout.paymentmethod.uimodel.AddVoucherButtonUiModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.paymentmethod.model.Voucher
import javax.inject.Inject

class AddVoucherButtonUiMapper @Inject constructor() {
    fun mapToUiModel(voucher: Voucher?): AddVoucherButtonUiModel? = when (voucher) {
        null -> {
            val label = TextProviderImpl.get("checkout2", "checkout_overview", "add_a_voucher")
            AddVoucherButtonUiModel(label = label)
        }
        else -> null
    }
}
