package com.telvinor.android.repositories.deliveryarea.fallback

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A part of a postcode's delivery area the user has to choose when the postcode alone is ambiguous.
 */
@Root(name = "sa", strict = false)
class RestaurantListSubArea : Serializable {
    @field:Element(name = "id")
    var id = ""

    @field:Element(name = "nm", required = false)
    var name = ""

    @field:Element(name = "pa", required = false)
    var parentAreaId = ""

    fun copy(parentAreaId: String = this.parentAreaId) =
        RestaurantListSubArea().also { it.id = id; it.name = name; it.parentAreaId = parentAreaId }
}

fun getNames(subAreas: List<RestaurantListSubArea>) = subAreas.map { it.name }
