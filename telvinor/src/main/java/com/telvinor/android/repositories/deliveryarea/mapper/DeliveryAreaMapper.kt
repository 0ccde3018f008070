/*
 * Converts delivery areas between the data and domain models in both directions. It copies id, mov
 * and delivery time unchanged and converts each cost range through DeliveryCostRangeMapper,
 * keeping the list order.
 */
package com.telvinor.android.repositories.deliveryarea.mapper

import com.telvinor.android.domain.deliveryarea.model.DeliveryAreaDomainModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaDataModel
import javax.inject.Inject

class DeliveryAreaMapper @Inject constructor(private val deliveryCostRangeMapper: DeliveryCostRangeMapper) {

    fun mapToDomain(data: DeliveryAreaDataModel) =
        DeliveryAreaDomainModel(data.id, data.mov, data.deliveryTime, data.deliveryCostRanges.map(deliveryCostRangeMapper::mapToDomain))

    fun mapToData(domain: DeliveryAreaDomainModel) =
        DeliveryAreaDataModel(domain.id, domain.mov, domain.deliveryTime, domain.deliveryCostRanges.map(deliveryCostRangeMapper::mapToData))
}
