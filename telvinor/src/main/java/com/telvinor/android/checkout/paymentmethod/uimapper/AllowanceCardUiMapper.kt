/*
 * Builds the display model for a selected allowance. The title puts the allowance amount,
 * formatted for the country and language, into a localized text. The label is the payment method
 * name, with the allowance's company name appended when there is one. The given reference is
 * passed through unchanged as the allowance icon URL.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.paymentmethod.uimodel.AllowanceCardUiModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.paymentmethod.model.SelectedAllowance
import javax.inject.Inject

class AllowanceCardUiMapper @Inject constructor() {
    fun mapToUiModel(
        selectedAllowance: SelectedAllowance,
        reference: String?,
        country: Country,
        language: Language
    ): AllowanceCardUiModel {
        val title = asCurrencyString(
            selectedAllowance.allowance.amount,
            country,
            language
        ).let {
            // The escaped "\$amount" is the literal placeholder text in the template, so the
            // formatted amount replaces it.
            TextProviderImpl.get("checkout2", "pay_with", "card_name_takeaway_pay").replace("\$amount", it)
        }

        // With a company name the label reads "MethodName - Company"; with a null company name it
        // is the method name alone.
        val label = selectedAllowance.paymentMethod.getName(country.isoCode).let { paymentMethodLabel ->
            selectedAllowance.allowance.companyName?.let {
                return@let "$paymentMethodLabel - $it"
            } ?: paymentMethodLabel
        }

        val icon = R.drawable.ic_payment_takeaway_pay

        return AllowanceCardUiModel(
            title = title,
            label = label,
            icon = icon,
            allowanceIconUrl = reference
        )
    }
}
