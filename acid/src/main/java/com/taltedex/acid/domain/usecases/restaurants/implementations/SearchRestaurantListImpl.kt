/*
 * Filters the restaurants held in a shared search index to those whose name contains every word of
 * the search text, ignoring case, and returns their ids.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.restaurantsearch.RestaurantsSearchIndex
import com.taltedex.acid.domain.usecases.restaurants.SearchRestaurantList
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class SearchRestaurantListImpl @Inject constructor(
        private val searchIndex: RestaurantsSearchIndex
) : SearchRestaurantList {

    override operator fun invoke(searchText: String): Single<List<String>> {
        // Blank text would give no keywords, and all() over none is true, so every restaurant
        // would match.
        if (searchText.isBlank()) {
            return Single.just(emptyList())
        }
        if (searchIndex.isEmpty()) {
            Timber.w("Before using restaurant local search, make sure you already generate the search index by invoking UpdateRestaurantListSearchIndex.call() ")
        }
        val keywords = searchText.keywordsFrom()
        // Filtering runs eagerly on the calling thread; the Single just wraps the finished list.
        return searchIndex.get()
                .filter { restaurant -> restaurant.containsAllKeywords(keywords) }
                .map { it.id }
                .let { Single.just(it) }
    }

    private fun String.keywordsFrom(): List<String> {
        // For "  Pizza  Hut " this gives [pizza, hut], dropping the empty pieces left by repeated
        // spaces.
        return this.trim().toLowerCase().split(" ").filterNot { it.isEmpty() }
    }

    private fun Restaurant.containsAllKeywords(keywords: List<String>): Boolean {
        return this.name?.let { name ->
            return keywords.all { name.toLowerCase().contains(it) }
        } ?: false
    }
}
