package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable
import java.math.BigDecimal

/**
 * The delivery cost for order values from minimumOrderValue up to (not including)
 * maximumOrderValue; a maximum of zero means no upper bound.
 */
data class DeliveryCostRange(
    val minimumOrderValue: BigDecimal,
    val maximumOrderValue: BigDecimal,
    val deliveryCost: BigDecimal
) : Serializable {

    val from: BigDecimal
        get() = minimumOrderValue
    val till: BigDecimal
        get() = maximumOrderValue
    val cost: BigDecimal
        get() = deliveryCost
}
