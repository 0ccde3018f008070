/*
 * Serializable base for a delivery area: subclasses supply the areas and the isInArea check, while
 * cost ranges and minimum order start empty and zero.
 */
package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

abstract class DeliveryAreaAbstract : Serializable {

    abstract var areas: List<Area>
    var ranges: List<DeliveryCostRange> = ArrayList()
    var minimumOrderCost: BigDecimal = BigDecimal.ZERO

    abstract fun isInArea(id: String): Boolean

    companion object {
        private const val serialVersionUID = -1
    }
}
