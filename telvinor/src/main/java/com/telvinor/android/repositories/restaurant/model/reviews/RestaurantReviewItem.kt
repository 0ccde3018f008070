package com.telvinor.android.repositories.restaurant.model.reviews

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A customer's review: name, text, time ("dd-MM-yyyy HH:mm"), quality and delivery ratings (0 to 4),
 * order method (0 delivery) and whether it was a Sunday order.
 */
@Root(name = "rv", strict = false)
class RestaurantReviewItem : Serializable {
    @field:Element(name = "nm", required = false) var name: String? = null
    @field:Element(name = "ds", required = false) var description: String? = null
    @field:Element(name = "tm", required = false) var time: String? = null
    @field:Element(name = "ql", required = false) var quality: String? = null
    @field:Element(name = "dl", required = false) var delivery: String? = null
    @field:Element(name = "om", required = false) var orderMethod: Int? = null
    @field:Element(name = "su", required = false) var sunday: Boolean = false

    /** The row shown while the next page loads. */
    @Transient
    var isLoadingElement: Boolean = false
}
