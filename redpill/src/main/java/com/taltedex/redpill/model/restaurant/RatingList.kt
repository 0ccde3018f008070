/*
 * Kotlin data holder for a list of ratings, empty by default.
 */
package com.taltedex.redpill.model.restaurant

data class RatingList(var data: List<Rating> = emptyList())
