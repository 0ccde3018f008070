/*
 * Maps a legacy XML product element onto mutable, nullable fields using Simple XML annotations.
 * Helpers flatten its nested sizes and addition groups into id lists and turn its numeric order
 * method into an OrderMode. Sizes are themselves ProductLegacy elements, so the same mapping
 * applies recursively.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Because strict is false, unknown elements are skipped, and since every field is optional, any
 * missing tag leaves its field null.
 */
@Root(name = "pr", strict = false)
class ProductLegacy {

    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "ds", required = false)
    var description: String? = null

    @field:Element(name = "pc", required = false)
    var deliveryPrice: BigDecimal? = null

    @field:Element(name = "tc", required = false)
    var pickupPrice: BigDecimal? = null

    @field:Element(name = "av", required = false)
    var available: Int? = null

    @field:Element(name = "pu", required = false)
    var imagePath: String? = null

    @field:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    @field:ElementList(name = "ss", entry = "sz", required = false)
    var additionGroups: ArrayList<AdditionGroupLegacy>? = null

    @field:ElementList(name = "sz", entry = "pr", required = false)
    var sizes: ArrayList<ProductLegacy>? = null

    @field:Element(name = "fai", required = false)
    var foodInformation: FoodInformationLegacy? = null

    @field:Element(name = "xfm", required = false)
    var xfm: Int? = null

    /**
     * Adds this product's own id first, then each size's id, skipping nulls; for example, id "A"
     * with size ids "B" and null gives ["A", "B"].
     */
    fun getProductSizeIds(): ArrayList<String> {
        return arrayListOf<String>().apply {
            id?.let { id -> add(id) }
            sizes?.forEach {
                it.id?.let { id -> add(id) }
            }
        }
    }

    /**
     * Unlike the size ids, null group ids are kept here, and a missing group list gives an empty
     * list.
     */
    fun getAdditionGroupIds(): ArrayList<String?> {
        val ids = mutableListOf<String?>()
        additionGroups?.let { additionGroups ->
            additionGroups.map {
                ids.add(it.id)
            }
        }
        return ArrayList(ids)
    }
    /**
     * Codes 1, 2 and 3 map to delivery, both, and pickup; null and any other code give null.
     */
    fun getOrderMode(): OrderMode? {
        return when (orderMethod) {
            1 -> OrderMode.DELIVERY
            2 -> OrderMode.DELIVERY_AND_PICKUP
            3 -> OrderMode.PICKUP
            null -> null
            else -> null
        }
    }

}
