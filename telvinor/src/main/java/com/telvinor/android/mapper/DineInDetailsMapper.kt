package com.telvinor.android.mapper

import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetails
import javax.inject.Inject

class DineInDetailsMapper @Inject constructor() {
    fun mapToDomain(details: DineInOrderDetails): DineInDetails = DineInDetails(details.restaurantId, details.getTableInfo(""))

    fun mapToData(details: DineInDetails): DineInOrderDetails = DineInOrderDetails(details.restaurantId, details.tableInfo)
}
