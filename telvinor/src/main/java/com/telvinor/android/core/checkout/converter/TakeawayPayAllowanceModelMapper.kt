/*
 * Copies company allowances between the repository model and the checkout view model in both
 * directions, carrying id, amount and company name unchanged.
 */
package com.telvinor.android.core.checkout.converter

import com.telvinor.android.core.checkout.model.TakeawayPayAllowanceModelView
import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance
import javax.inject.Inject

class TakeawayPayAllowanceModelMapper @Inject constructor(
) {
    fun mapToView(allowances: List<TakeawayPayAllowance>?): List<TakeawayPayAllowanceModelView> {
        // A null list maps to an empty list, and the element order is kept.
        return allowances?.map {
            TakeawayPayAllowanceModelView(
                id = it.id,
                amount = it.amount,
                companyName = it.companyName
            )
        } ?: emptyList()
    }

    fun mapToDataModel(allowances: List<TakeawayPayAllowanceModelView>?): List<TakeawayPayAllowance> {
        return allowances?.map {
            TakeawayPayAllowance(
                id = it.id,
                amount = it.amount,
                companyName = it.companyName
            )
        } ?: emptyList()
    }
}
