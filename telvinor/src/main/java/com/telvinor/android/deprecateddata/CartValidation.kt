package com.telvinor.android.deprecateddata

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

/**
 * The basket products, by restaurant, that cannot be ordered in the given order mode.
 * Restaurants missing from the list are skipped.
 */
fun getUnavailableProducts(
    restaurants: RestaurantList?,
    baskets: Map<String, Basket>,
    orderMode: OrderMode
): Map<RestaurantListItem, List<Product>> = baskets.mapNotNull { (restaurantId, basket) ->
    val restaurant = restaurants?.firstOrNull { it.id == restaurantId } ?: return@mapNotNull null
    basket.filter { !orderMode.supports(it.selectedSize.orderMode) }
        .takeIf { it.isNotEmpty() }
        ?.let { restaurant to it }
}.toMap()

/** One line per restaurant: "Name: product, product". */
fun getString(unavailableProducts: Map<RestaurantListItem, List<Product>>): String =
    unavailableProducts.entries.joinToString("\n") { (restaurant, products) ->
        "${restaurant.name}: ${products.joinToString(", ") { it.name }}"
    }
