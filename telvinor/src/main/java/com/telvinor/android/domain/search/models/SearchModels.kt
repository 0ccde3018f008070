/*
 * Holds the results of a search. A restaurant page lists restaurants with rating, cuisines, open
 * status, distance, fees, minimum order value and delivery time range. A dish page lists dishes.
 * Both page types also carry the total counts of restaurants and dishes.
 */
package com.telvinor.android.domain.search.models

import java.math.BigDecimal

/** Whether a restaurant takes orders now, only for later (from nextAvailableHour), or not at all. */
sealed class Status {
    object Opened : Status()

    /**
     * nextAvailableHour is a string, kept as given and not parsed.
     */
    data class PreOrder(val nextAvailableHour: String) : Status()

    object Closed : Status()
}

/** The estimated delivery time range in minutes. */
data class EtaDomainModel(val min: Int, val max: Int)

/**
 * distanceMetres is the only nullable field here.
 */
data class SearchRestaurantDomainModel(
    val id: String,
    val name: String,
    val logoUrl: String,
    val address: String,
    val rating: Double,
    val ratingCount: Int,
    val cuisineTypes: List<CuisineType>,
    val status: Status,
    val isNew: Boolean,
    val distanceMetres: Int?,
    val duration: Int,
    val deliveryFeeDefault: BigDecimal,
    val freeDeliveryMinOrderValue: BigDecimal,
    val minOrderValue: BigDecimal,
    val eta: EtaDomainModel
) {
    data class CuisineType(val id: Int, val name: String)
}

data class SearchRestaurantsPageDomainModel(
    val totalRestaurants: Int,
    val totalDishes: Int,
    val restaurants: List<SearchRestaurantDomainModel>
)

/**
 * Carries both totals, like the restaurant page, next to its own list.
 */
data class DishesPageDomainModel(
    val totalRestaurants: Int,
    val totalDishes: Int,
    val dishes: List<DishDomainModel>
)
