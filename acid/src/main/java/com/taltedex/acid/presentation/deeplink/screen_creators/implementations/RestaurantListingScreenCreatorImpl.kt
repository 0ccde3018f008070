/*
 * Turns deep-link input into a restaurant list screen. It maps fetched categories to listing
 * contents and picks the preselected one. It derives filter queries from the segmented-filter
 * param. It then assembles the screen with a default sort. getPreSelectedCategory relies on the
 * contents from generateAllAvailableCategories including an AllRestaurantsContent, and throws
 * otherwise.
 */
package com.taltedex.acid.presentation.deeplink.screen_creators.implementations

import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator
import com.taltedex.acid.presentation.models.listing.AllRestaurantsContent
import com.taltedex.acid.presentation.models.listing.CategoryContent
import com.taltedex.acid.presentation.models.listing.FavoriteRestaurantsContent
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.RestaurantListScreen
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.restaurant.isAvailableNow
import com.taltedex.acid.presentation.screens.restaurantlist.DefaultSortQueryFilter
import com.taltedex.acid.presentation.screens.restaurantlist.TagQueryFilter
import com.taltedex.acid.utils.UriParser
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantList
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.filters.OffersQueryFilter
import com.taltedex.redpill.service.filters.OnlinePaymentQueryFilter
import javax.inject.Inject

class RestaurantListingScreenCreatorImpl @Inject constructor(
    private val uriParser: UriParser) : RestaurantListScreenCreator {

    /**
     * Filters are set only for a non-null, non-empty list, so null and empty give the same screen.
     * restaurantList and availableCategories are not read here.
     */
    override fun get(restaurantList: RestaurantList,
                     selectedCategory: ListingContent,
                     availableCategories: List<ListingContent>,
                     queryFilterList: List<QueryFilter>?): Screen {
        val screenBuilder = RestaurantListScreen.Builder()
                .forListingContent(selectedCategory)
                .forSortingQueryFilter(DefaultSortQueryFilter())
        if (queryFilterList != null && queryFilterList.isNotEmpty()) {
            screenBuilder.forFilterQueryFilters(queryFilterList)
        }
        return screenBuilder.build()
    }

    override fun generateFilterQueries(restaurantList: RestaurantList, params: Map<String, String>): List<QueryFilter> {
        // For example, f="award,deals" yields ["award", "deals"], while a missing key yields no
        // filters. An empty value splits into one empty name, which reaches the tag branch.
        val segmentedFilters = params[KEY_SEGMENTED_FILTERS]?.split(",") ?: emptyList()
        val filters = mutableListOf<QueryFilter>()

        // Each name is handled independently, so a repeated name adds its filter twice. Any
        // unrecognised name is treated as a raw tag.
        segmentedFilters.forEach { filter ->
            when (filter) {
                SEG_FILTER_AWARD -> filters.addAll(mapTo(restaurantList, TagQueryFilter(AWARD_TAG),
                    forCondition = { it.tags.contains(AWARD_TAG) }))

                // The offers filter is kept only if some restaurant has an offer whose
                // availability isAvailableNow reports as current.
                SEG_FILTER_DEALS -> filters.addAll(mapTo(restaurantList, OffersQueryFilter()) { restaurant ->
                    restaurant.offers.any { offer -> offer.availability.isAvailableNow() }
                })

                // The online-payment filter is decided by the ONLINE_TAG tag, not by a payment
                // field.
                SEG_FILTER_ONLINE -> filters.addAll(mapTo(restaurantList, OnlinePaymentQueryFilter(),
                    forCondition = { it.tags.contains(ONLINE_TAG) }))

                else -> filters.addAll(mapTo(restaurantList, TagQueryFilter(filter),
                    forCondition = { it.tags.contains(filter) }))
            }
        }
        return filters
    }

    /**
     * Keeps the given filter only when at least one fetched restaurant satisfies the condition.
     * For example, 3 matches out of 20 gives [queryFilter], and 0 matches gives an empty list.
     */
    private fun mapTo(restaurantList: RestaurantList,
                      queryFilter: QueryFilter,
                      forCondition: (Restaurant) -> (Boolean)): List<QueryFilter> {
        val matchingRestaurants = restaurantList.data.count(forCondition)
        return if (matchingRestaurants > 0) listOf(queryFilter) else emptyList()
    }

    /**
     * Matching is by substring of uriSearch, checked in order, so a uriSearch containing both
     * markers becomes AllRestaurantsContent. Only the two special contents receive lat and lng.
     */
    override fun generateAllAvailableCategories(lat: Double, lng: Double, categories: List<Category>): List<ListingContent> {
        return categories.map { category ->
            when {
                category.uriSearch.contains("all_restaurants") -> AllRestaurantsContent(lat, lng, category.count)
                category.uriSearch.contains("favourite_restaurants") -> FavoriteRestaurantsContent(lat, lng, category.count)
                else -> CategoryContent(category)
            }
        }
    }

    /**
     * Candidates are scanned in list order. An explicit match beats the all-restaurants fallback,
     * and error throws IllegalStateException when neither is found.
     */
    override fun getPreSelectedCategory(categories: List<ListingContent>, selectedCategory: String?): ListingContent {
        // try to find the first category that matches the category to be preselected
        // or the first all restaurants category
        return categories.firstOrNull { isSelectedCategory(it, selectedCategory) }
            ?: categories.firstOrNull { it is AllRestaurantsContent }
            ?: error("Your category list should always contains the type of AllRestaurant")
    }

    /**
     * The all-restaurants case compares against the hyphenated "all-restaurants", not the
     * underscore form used in generateAllAvailableCategories. Favourite contents never match, so
     * they can't be preselected.
     */
    private fun isSelectedCategory(listingContent: ListingContent, category: String?) = when (listingContent) {
        is AllRestaurantsContent -> "all-restaurants" == category
        is CategoryContent -> uriParser.getParam(listingContent.category.uriSearch, CATEGORY_PARAM_KEY) == category
        else -> false
    }

    companion object {
        private const val CATEGORY_PARAM_KEY = "categories"
        private const val AWARD_TAG = "lh_award"
        private const val ONLINE_TAG = "coupon"
        /**
         * This key is read from the deep-link params, and its value is a comma-separated list of
         * filter names.
         */
        private const val KEY_SEGMENTED_FILTERS = "f"
        private const val SEG_FILTER_AWARD = "award"
        private const val SEG_FILTER_DEALS = "deals"
        private const val SEG_FILTER_ONLINE = "online"
    }
}
