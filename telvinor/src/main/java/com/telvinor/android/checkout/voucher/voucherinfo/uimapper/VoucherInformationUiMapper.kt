/*
 * Turns a voucher into page texts: its name, what it takes off together with its code, and a
 * remove label.
 */
package com.telvinor.android.checkout.voucher.voucherinfo.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.Voucher
import java.math.BigDecimal
import javax.inject.Inject

/** The voucher page: its name and what it takes off the order. */
data class VoucherInformationUiModel(val title: String, val description: String, val removeButtonText: String)

class VoucherInformationUiMapper @Inject constructor() {

    fun mapToUiModel(voucher: Voucher, subtotal: BigDecimal, country: Country, language: Language): VoucherInformationUiModel {
        // Credit shows the smaller of credit and subtotal, e.g. 25 credit on an 18.50 subtotal
        // shows 18.50. A discount shows its percentage when above 0, e.g. 10 as "10 %", and
        // otherwise its amount in currency.
        val value = when (voucher) {
            is CreditVoucher -> voucher.currentCredit.min(subtotal).asCurrencyString(country, language)
            is DiscountVoucher -> voucher.discountPercentage.takeIf { it > 0 }?.let { "$it %" } ?: voucher.discountAmount.asCurrencyString(country, language)
        }
        // The description is the header text, a colon, the value and the code in brackets, like
        // Header: 10 % (ABC).
        return VoucherInformationUiModel(
            title = voucher.name,
            description = "${TextProviderImpl.get("checkout2", "voucher_screen", "header")}: $value (${voucher.code})",
            removeButtonText = TextProviderImpl.get("checkout2", "voucher_screen", "remove")
        )
    }
}
