package com.taltedex.acid.presentation.deeplink.screen_creators

import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.QueryFilter

/**
 * Builds the restaurant listing screen opened from a deep link. It turns the fetched categories
 * into listing contents, picks the one to open from the link, derives the filters the link asks
 * for that match at least one fetched restaurant, and assembles the screen from the chosen content
 * and those filters.
 */
interface RestaurantListScreenCreator {
    /**
     * Returns the desired screen.
     *
     * @param restaurantList : the result data from the restaurant list fetch
     * @param selectedCategory : the category that was selected for the query
     * @param availableCategories : all other available categories
     * @param queryFilterList : the list with the filter to be applied
     * @return Restaurant list screen
     */
    fun get(restaurantList: RestaurantList,
            selectedCategory: ListingContent,
            availableCategories: List<ListingContent>,
            queryFilterList: List<QueryFilter>?): Screen

    /**
     * Generates the query filters based on the desired filter, if any, and the available restaurants.
     *
     * @param restaurantList: the result data from the restaurant list fetch
     * @param params: the params from which to generate the filter
     * @return the list with the selected filter, if any
     */
    fun generateFilterQueries(restaurantList: RestaurantList, params: Map<String, String>): List<QueryFilter>

    /**
     * Maps all categories to listing contents, building the "all restaurants" and "favourite restaurants" contents
     *
     * @param lat : location latitude used by the restaurant list fetch
     * @param lng : location longitude used by the restaurant list fetch
     * @param categories : all available categories
     */
    fun generateAllAvailableCategories(lat: Double, lng: Double, categories: List<Category>): List<ListingContent>

    /**
     * Get pre-selected category for restaurant list.
     */
    fun getPreSelectedCategory(categories: List<ListingContent>, selectedCategory: String?): ListingContent
}
