package com.telvinor.android.repositories.menu.model.products

import java.io.Serializable
import java.math.BigDecimal

/**
 * Legal product details: unit prices, deposit, alcohol and caffeine content, nutrition facts.
 */
data class FoodInformation(
    val unit: String? = null,
    val unitAmount: BigDecimal? = null,
    val deliveryPricePerUnit: BigDecimal? = null,
    val pickupPricePerUnit: BigDecimal? = null,
    val depositAmount: BigDecimal? = null,
    val alcoholPerVolume: BigDecimal? = null,
    val caffeine: String? = null,
    val nutritionFacts: String? = null,
    val itemDetails: String? = null
) : Serializable
