/*
 * Turns the allowance overview result into the UI model, keeping the notification and mapping each
 * allowance in list order.
 */
package com.telvinor.android.core.allowanceoverview.mapper

import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewItemUiModel
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewUiModel
import com.telvinor.android.repositories.allowance.result.AllowanceOverviewItems
import javax.inject.Inject

class AllowanceOverviewUiMapper @Inject constructor() {

    fun map(
        items: AllowanceOverviewItems,
        countryIso: String,
        languageIso: String,
        countryDefaultLanguageIso: String
    ) = AllowanceOverviewItemUiModel(
        items.notification,
        items.allowances.map {
            // balance and limit go through toInt() for the progress values, so a fractional amount
            // such as 12.75 becomes 12. The currency texts format the unconverted amounts with the
            // country, language and default-language codes.
            AllowanceOverviewUiModel(
                it.type,
                it.balance.toInt(),
                it.limit.toInt(),
                it.balance.asCurrencyString(countryIso, languageIso, countryDefaultLanguageIso),
                it.limit.asCurrencyString(countryIso, languageIso, countryDefaultLanguageIso),
                it.isAvailable
            )
        }
    )
}
