package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.enums.SortingValue
import java.math.BigDecimal

class RestaurantList(items: Collection<RestaurantListItem> = emptyList()) : ArrayList<RestaurantListItem>(items) {

    /** The restaurants that serve the order mode (dine-in: those that support it). */
    fun filter(orderMode: OrderMode): RestaurantList = filter {
        if (orderMode == OrderMode.DINE_IN) it.supportsDineIn else it.isOrderModeSupported(orderMode)
    }.toRestaurantList()

    fun filterPartnerType(partnerType: PartnerType): RestaurantList = filter { it.partnerType == partnerType }.toRestaurantList()

    /**
     * Sorted by the value the backend gave each restaurant for the sorting (best first: the highest
     * for relevance, rating and best match, else the lowest); alphabetical by name, distance by
     * distance.
     */
    fun sortedBy(sortingValue: SortingValue): RestaurantList = when (sortingValue) {
        SortingValue.ALPHABETICAL -> sortedBy { it.name.lowercase() }
        SortingValue.DISTANCE -> sortedBy { it.distance }
        SortingValue.RELEVANT, SortingValue.REVIEW, SortingValue.BEST_MATCH_DELIVERY, SortingValue.BEST_MATCH_PICKUP ->
            sortedByDescending { it.sortingValues[sortingValue] ?: BigDecimal.ZERO }
        else -> sortedBy { it.sortingValues[sortingValue] ?: BigDecimal.ZERO }
    }.toRestaurantList()

    /** The restaurants whose name or cuisines contain the query. */
    fun search(query: String): RestaurantList = filter {
        query.isBlank() || it.name.contains(query.trim(), true) || it.cuisines.any { cuisine -> cuisine.name.toString().contains(query.trim(), true) }
    }.toRestaurantList()

    /** Every restaurant with its sub-cuisines resolved from the country's cuisines. */
    fun withCuisines(cuisines: List<Cuisine>): RestaurantList =
        map { item -> item.copy(cuisines = item.subCuisines.mapNotNull { id -> cuisines.firstOrNull { it.id.toString() == id } }) }.toRestaurantList()
}

fun List<RestaurantListItem>.toRestaurantList() = RestaurantList(this)

fun emptyRestaurantList() = RestaurantList()
