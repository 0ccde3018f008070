/*
 * Data shapes for a search results page. The list for the kind that was not searched may be null.
 * A restaurant can also lack cuisines, a distance, a next opening hour and a free-delivery
 * threshold.
 */
package com.telvinor.android.data.search.model

import java.math.BigDecimal

/** A page of search results: restaurants or dishes, with the totals of both kinds. */
data class SearchPageDataModel(
    val totalRestaurants: Int,
    val totalDishes: Int,
    val restaurants: List<SearchRestaurantDataModel>?,
    val dishes: List<DishDataModel>?,
)

/**
 * Money values are BigDecimal, which keeps decimal amounts exact.
 */
data class SearchRestaurantDataModel(
    val id: String,
    val name: String,
    val logoUrl: String,
    val address: String,
    val rating: Double,
    val ratingCount: Int,
    val cuisineTypes: List<CuisineTypeDataModel>?,
    val isAvailable: Boolean,
    val isAvailableForPreOrder: Boolean,
    val nextAvailableHour: String?,
    val isNew: Boolean,
    val distanceMetres: Int?,
    val duration: Int,
    val deliveryFeeDefault: BigDecimal,
    val freeDeliveryMinOrderValue: BigDecimal?,
    val minOrderValue: BigDecimal,
    val eta: EtaDataModel,
) {
    data class CuisineTypeDataModel(val id: Int, val name: String)
}
