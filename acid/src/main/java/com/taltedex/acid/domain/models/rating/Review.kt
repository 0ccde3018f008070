/*
 * A review of an order, with its state, text and per-category ratings, all optional.
 */
package com.taltedex.acid.domain.models.rating

data class Review(
    var reviewId: String? = null,
    var orderNumber: String? = null,
    var state: State? = null,
    var text: String? = null,
    var rating: List<Rating>? = null
) {

    enum class State {
        UNKNOWN,
        PENDING,
        FILLED
    }
}
