/*
 * Builds the display model for a selected voucher. Credit vouchers show their current credit.
 * Discount vouchers show a positive percentage, otherwise their discount amount. Either value is
 * followed by the lowercased payment method name.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.paymentmethod.uimodel.VoucherCardUiModel
import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import javax.inject.Inject

class VoucherCardUiMapper @Inject constructor() {
    fun mapToUiModel(
        selectedVoucher: SelectedVoucher,
        country: Country,
        language: Language
    ): VoucherCardUiModel {
        val title = selectedVoucher.voucher.name

        // A percentage of 10 gives "10 %"; zero or a negative percentage falls back to the
        // formatted discount amount.
        val label = when (selectedVoucher.voucher) {
            is CreditVoucher -> {
                asCurrencyString(
                    (selectedVoucher.voucher as CreditVoucher).currentCredit,
                    country,
                    language
                )
            }
            is DiscountVoucher -> {
                (selectedVoucher.voucher as DiscountVoucher).discountPercentage
                    .takeIf { it > 0 }
                    ?.let { "$it %" }
                    ?: asCurrencyString(
                        (selectedVoucher.voucher as DiscountVoucher).discountAmount,
                        country,
                        language
                    )
            }
        } + " " + selectedVoucher.paymentMethod.getName(country.isoCode).lowercase()

        val icon = R.drawable.ic_payment_voucher

        // The model's title receives the computed amount text and its label receives the voucher
        // name.
        return VoucherCardUiModel(
            title = label,
            label = title,
            icon = icon,
        )
    }
}
