/*
 * Carries every parameter of one select_item analytics event for a tapped restaurant or dish in a
 * list. The nested enums give each categorical field a fixed string held in value. isPromoted,
 * hasStampCard and partnerType are nullable so they can be unknown, and the money fields use
 * BigDecimal to keep exact amounts.
 */
package com.telvinor.android.domain.analytics.model

import java.math.BigDecimal

/**
 * The select_item event of a restaurant or dish in a list.
 */
data class SelectItemEventParameters(
    val productId: String,
    val productName: String,
    val itemCategory: ItemCategoryTracking,
    val restaurantId: String,
    val clickedPosition: Int,
    val itemPromotionName: String,
    val itemListName: ItemListNameTracking,
    val itemListId: String,
    val currentAreaId: String,
    val isPromoted: Boolean?,
    val hasStampCard: Boolean?,
    val deliveryTimeMin: String,
    val deliveryFee: BigDecimal,
    val isFavorite: Boolean,
    val specificLabel: Boolean,
    val restaurantRating: RestaurantRatingTracking,
    val partnerType: String?,
    val minimalOrderValue: BigDecimal,
    val total: Int,
    val open: Int,
    val selectedCuisine: String,
    val boostLabel: String,
    val orderBy: String,
    val filtersList: List<ListFiltersTracking>,
    val deliveryMethod: String,
    val restaurantOpeningStatus: RestaurantOpeningStatusTracking
) {
    /**
     * Each constant pairs with a lowercase snake_case string in value; for example,
     * RestaurantSearch holds restaurant_search.
     */
    enum class ItemCategoryTracking(val value: String) {
        Restaurant("restaurant"),
        RestaurantSearch("restaurant_search"),
        DishSearch("dish_search")
    }

    enum class ItemListNameTracking(val value: String) {
        Open("open"),
        Preorder("preorder"),
        ClosedForDelivery("closed_for_delivery"),
        ClosedForPickup("closed_for_pickup"),
        RestaurantResults("restaurant_results"),
        DishResults("dish_results")
    }

    enum class ListFiltersTracking(val value: String) {
        FreeDelivery("free_delivery"),
        MOV("mov"),
        Ratings("ratings"),
        Discounts("discounts"),
        StampCards("stamp_cards"),
        Sodexo("sodexo")
    }

    /**
     * Opened holds the string open, so here the Kotlin name differs from its value.
     */
    enum class RestaurantOpeningStatusTracking(val value: String) {
        Opened("open"),
        Preorder("preorder"),
        Closed("closed")
    }

    /**
     * rating is a Number, so both whole and fractional ratings fit.
     */
    data class RestaurantRatingTracking(val rating: Number, val ratingCount: Int)
}
