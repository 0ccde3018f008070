/*
 * Maps one XML reviews answer onto a RequestResult, so it can be read with the same request
 * plumbing as other results.
 */
package com.telvinor.android.repositories.restaurant.model.reviews

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/** One page of a restaurant's reviews. */
@Root(name = "reviews", strict = false)
class RestaurantReviews : RequestResult() {
    /**
     * Each rv entry inside list becomes one item; a missing list leaves the empty default, not
     * null.
     */
    @field:ElementList(name = "list", entry = "rv", required = false)
    var reviewItems: ArrayList<RestaurantReviewItem> = arrayListOf()
}
