/*
 * A restaurant's reply to a review: restaurant name and answer text.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

data class ResponseData(
    val restaurantName: String,
    val answer: String
)
