/*
 * One review: numeric rating, raw date string, comment and optional restaurant reply.
 */
package com.taltedex.acid.presentation.screens.ratings.delegates

data class ReviewData(
    val rating: Double,
    val reviewDate: String,
    val comment: String,
    val response: ResponseData?
)
