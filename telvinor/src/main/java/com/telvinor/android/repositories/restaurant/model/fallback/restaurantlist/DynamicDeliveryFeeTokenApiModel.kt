/*
 * Holds the dynamic delivery fee element of a restaurant list XML, which Simple XML reads
 * leniently.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ddf", strict = false)
class DynamicDeliveryFeeTokenApiModel {

    /**
     * Both fields are optional, so a missing ttl stays ZERO and a missing token stays empty.
     */
    @field:Element(name = "ttl", required = false)
    var ttl: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "token", required = false)
    var token = ""
}
