/*
 * XML model for an auto-added product in a fallback menu, read with Simple XML from short element
 * names. Every element is optional, so any field may stay null, and getOrderMode turns the numeric
 * order method into an OrderMode.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.domain.ordermode.OrderMode

import java.math.BigDecimal

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets parsing ignore elements the class does not map.
 */
@Root(name = "pr", strict = false)
class AutoAddProductLegacy {

    // Product price
    @get:Element(name = "pc", required = false)
    @set:Element(name = "pc", required = false)
    var deliveryPrice: BigDecimal? = null

    // Product pickup price
    @get:Element(name = "tc", required = false)
    @set:Element(name = "tc", required = false)
    var pickupPrice: BigDecimal? = null

    // Product id
    @get:Element(name = "id", required = false)
    @set:Element(name = "id", required = false)
    var id: String? = null

    // Product name
    @get:Element(name = "nm", required = false)
    @set:Element(name = "nm", required = false)
    var name: String? = null

    // Product description
    @get:Element(name = "ds", required = false)
    @set:Element(name = "ds", required = false)
    var description: String? = null

    // Product order method (1: delivery only, 2: both, 3: pickup only)
    @get:Element(name = "ah", required = false)
    @set:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    /**
     * Unknown or missing codes give null; for example, an orderMethod of 2 gives
     * DELIVERY_AND_PICKUP.
     */
    fun getOrderMode(): OrderMode? {
        return when (orderMethod) {
            1 -> OrderMode.DELIVERY
            2 -> OrderMode.DELIVERY_AND_PICKUP
            3 -> OrderMode.PICKUP
            else -> null
        }
    }
}
