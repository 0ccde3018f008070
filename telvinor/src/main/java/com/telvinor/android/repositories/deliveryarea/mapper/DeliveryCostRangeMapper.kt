/*
 * Converts cost ranges between text amounts and BigDecimal with BigDecimalTransform. The open
 * upper bound is encoded differently on each side: a null maximum reads as zero, and a zero
 * maximum, tested by signum so 0.00 counts too, writes as null. A maximum of 20 passes through the
 * transform either way.
 */
package com.telvinor.android.repositories.deliveryarea.mapper

import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRangeDomainModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryCostRangeDataModel
import com.telvinor.android.repositories.service.transforms.BigDecimalTransform
import java.math.BigDecimal
import javax.inject.Inject

class DeliveryCostRangeMapper @Inject constructor(private val transform: BigDecimalTransform) {

    fun mapToDomain(data: DeliveryCostRangeDataModel) = DeliveryCostRangeDomainModel(
        minimumOrderValue = transform.read(data.minimumOrderValue),
        maximumOrderValue = data.maximumOrderValue?.let(transform::read) ?: BigDecimal.ZERO,
        deliveryCost = transform.read(data.deliveryCost)
    )

    fun mapToData(domain: DeliveryCostRangeDomainModel) = DeliveryCostRangeDataModel(
        transform.write(domain.minimumOrderValue),
        domain.maximumOrderValue.takeIf { it.signum() != 0 }?.let(transform::write),
        transform.write(domain.deliveryCost)
    )
}
