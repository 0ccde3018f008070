/*
 * Immutable delivery area record that keeps mov as a String.
 */
package com.telvinor.android.domain.deliveryarea.model

data class DeliveryAreaDomainModel(
    val id: String,
    val mov: String,
    val deliveryTime: Int,
    val deliveryCostRanges: List<DeliveryCostRangeDomainModel>,
)
