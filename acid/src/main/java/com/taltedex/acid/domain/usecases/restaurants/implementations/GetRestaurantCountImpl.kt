package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.restaurantsearch.RestaurantsSearchIndex
import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantCount
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.service.QueryFilter
import javax.inject.Inject
import rx.functions.Func1

/**
 * Default implementation to count the restaurants found using a list of given query filters.
 */
class GetRestaurantCountImpl @Inject constructor(
    private val restaurantsSearchIndex: RestaurantsSearchIndex,
    private val findCurrentAvailabilityRange: FindCurrentAvailabilityRange,
) : GetRestaurantCount {

    override fun call(queryFilters: List<QueryFilter>): Int {
        // One predicate is built per query filter, and the index counts with the whole list of
        // them.
        return restaurantsSearchIndex.count(queryFilters.map { queryFilter ->
            val predicate = toPredicate(queryFilter)
            // The search index takes RxJava Func1 predicates, so each Kotlin predicate is wrapped
            // in one.
            Func1<Restaurant, Boolean> { restaurant -> predicate(restaurant) }
        })
    }

    /**
     * Returns a function to check if a [Restaurant] can be found using a given [QueryFilter].
     */
    private fun toPredicate(queryFilter: QueryFilter): (Restaurant) -> Boolean {
        // Any unrecognised key matches no restaurant, so an unknown filter makes that predicate
        // always false.
        return when (queryFilter.key) {
            "categories" -> {
                // "favorites" is checked against the restaurant's favourite flag instead of being
                // matched as a category name.
                when (queryFilter.value) {
                    "favorites" -> { restaurant: Restaurant -> restaurant.isFavorite }
                    else -> categoriesPredicate(queryFilter)
                }
            }
            "tags" -> { restaurant -> restaurant.tags.contains(queryFilter.value) }
            "online_payment" -> { restaurant ->
                restaurant.paymentMethods.any { it.isOnline }
            }
            "has_offers" -> offersPredicate()
            else -> {
                { _ -> false }
            }
        }
    }

    /**
     * Returns a function to check if a [Restaurant] has _offers_ in place.
     */
    private fun offersPredicate(): (Restaurant) -> Boolean {
        // An offer counts only when the availability range lookup returns a range for that offer's
        // availability; `any` stops at the first one.
        return { r -> r.offers.asSequence().any { findCurrentAvailabilityRange.invoke(listOf(it.availability)) != null } }
    }

    /**
     * Returns a function to check if the list of _categories_ from a [Restaurant] contain any of
     * of the _categories_ found in the [QueryFilter].
     */
    private fun categoriesPredicate(queryFilter: QueryFilter): (Restaurant) -> Boolean {
        // An empty categories value matches every restaurant.
        if (queryFilter.value.isEmpty()) {
            // return true for all restaurants if we get an empty value for categories
            return { true }
        }

        // The value is a space-separated list, so "pizza sushi" matches a restaurant whose
        // categories include either one.
        val categoriesFilterSet = queryFilter.value.split(" ").toSet()
        return { r -> categoriesFilterSet.intersect(r.categories).isNotEmpty() }
    }
}
