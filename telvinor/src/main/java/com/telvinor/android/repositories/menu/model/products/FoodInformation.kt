package com.telvinor.android.repositories.menu.model.products

import com.telvinor.android.repositories.enums.MeasureUnit
import java.io.Serializable
import java.math.BigDecimal

/**
 * Legal product details: unit prices, deposit, alcohol and caffeine content, nutrition facts.
 */
data class FoodInformation(
    val unit: MeasureUnit? = null,
    val unitAmount: Double? = null,
    val deliveryPricePerUnit: BigDecimal? = null,
    val pickupPricePerUnit: BigDecimal? = null,
    val depositAmount: BigDecimal? = null,
    val alcoholPerVolume: Double? = null,
    val caffeine: Double? = null,
    val nutritionFacts: String? = null,
    val itemDetails: String? = null
) : Serializable
