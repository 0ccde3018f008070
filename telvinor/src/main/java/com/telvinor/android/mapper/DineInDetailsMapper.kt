/*
 * Converts dine-in details both ways, copying the restaurant id and table info; toward the domain,
 * the table info comes from getTableInfo called with an empty string.
 */
package com.telvinor.android.mapper

import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInDetailsModel
import javax.inject.Inject

class DineInDetailsMapper @Inject constructor() {
    fun mapToDomain(details: DineInDetailsModel): DineInDetails = DineInDetails(details.restaurantId, details.getTableInfo(""))

    fun mapToData(details: DineInDetails): DineInDetailsModel = DineInDetailsModel(details.restaurantId, details.tableInfo)
}
