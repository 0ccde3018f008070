/*
 * Parses a restaurant's delivery area from XML with Simple. It then copies the parsed areas, cost
 * ranges and minimum order into inherited properties, so getDeliveryDetails can check coverage and
 * build the delivery costs.
 */
package com.telvinor.android.repositories.deliveryarea

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import java.io.Serializable
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Commit

/**
 * A delivery area of a restaurant as the web service sends it.
 */
@Root(name = "da", strict = false)
class DeliveryArea : DeliveryAreaResult() {
    @field:ElementList(name = "ars", entry = "ar", required = false)
    private var areaList: MutableList<Area> = mutableListOf()

    @field:ElementList(name = "cos", entry = "co", required = false)
    private var costList: MutableList<CostRange> = mutableListOf()

    @field:Element(name = "moc", required = false)
    private var minimumOrder: BigDecimal = BigDecimal.ZERO

    /**
     * Simple calls this after filling the fields. Missing elements keep their defaults, so an area
     * without ars, cos or moc ends with no areas, no ranges and a zero minimum. Each co becomes a
     * DeliveryCostRange in document order.
     */
    @Commit
    private fun commit() {
        areas = areaList
        ranges = costList.map { DeliveryCostRange(it.from, it.to, it.cost) }
        minimumOrderCost = minimumOrder
    }

    /**
     * The costs of delivering to the selected location, or null when this area does not cover it.
     */
    fun getDeliveryDetails(selectedLocation: SelectedLocation): DeliveryDetails? =
        if (isInArea(selectedLocation.deliveryAreaId)) DeliveryDetails(selectedLocation.deliveryAreaId, ranges, minimumOrderCost) else null

    /**
     * A missing to stays zero, which DeliveryCostRange reads as no upper bound: fr 10 and ct 2
     * with no to means a cost of 2 for any order from 10 upward.
     */
    @Root(name = "co", strict = false)
    class CostRange : Serializable {
        @field:Element(name = "fr", required = false) var from: BigDecimal = BigDecimal.ZERO
        @field:Element(name = "to", required = false) var to: BigDecimal = BigDecimal.ZERO
        @field:Element(name = "ct", required = false) var cost: BigDecimal = BigDecimal.ZERO
    }
}
