package com.telvinor.android.domain.deliveryarea.model

import java.math.BigDecimal

/** The delivery cost for orders from minimumOrderValue up to maximumOrderValue. */
data class DeliveryCostRangeDomainModel(
    val minimumOrderValue: BigDecimal,
    val maximumOrderValue: BigDecimal,
    val deliveryCost: BigDecimal
)
