/*
 * Turns cash payment options into selectable rows. The exact-amount option gets a fixed localized
 * label. Each other option shows its total in the country's currency format. Rows keep the input
 * order.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import javax.inject.Inject

/** What a cash order can be paid with: the exact amount, or a bigger amount to give change for. */
class CashPaymentOptionSelectorUiMapper @Inject constructor() {
    /**
     * A row is selected when it equals selected, so a null selected leaves every row unselected.
     */
    fun mapToUiModel(options: List<CashPaymentOption>, selected: CashPaymentOption?, country: Country, language: Language) =
        options.map { option ->
            PaymentOptionUiModel(
                when (option) {
                    CashPaymentOption.ExactAmount -> TextProviderImpl.get("checkout2", "checkout_overview", "payment_cash_exact_amount")
                    is CashPaymentOption.Composition -> option.compositionTotal.asCurrencyString(country, language)
                },
                option == selected
            )
        }
}
