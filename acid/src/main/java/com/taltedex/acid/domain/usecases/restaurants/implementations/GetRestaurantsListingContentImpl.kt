/*
 * Turns the categories available at a location into the ordered sections of the restaurant
 * listing. invoke fetches categories for the ordinal's coordinates and takes the restaurant list
 * from the result. The sorting qualifier scores that list's categories, which are then sorted by
 * score and mapped to sections. Favourite and all-restaurant entries become location-based
 * sections carrying the category count, and every other entry becomes a plain category section.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.domain.usecases.category.GetAvailableCategories
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsListingContent
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier
import com.taltedex.acid.presentation.models.listing.AllRestaurantsContent
import com.taltedex.acid.presentation.models.listing.CategoryContent
import com.taltedex.acid.presentation.models.listing.FavoriteRestaurantsContent
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.redpill.model.restaurant.RestaurantList
import io.reactivex.Single
import javax.inject.Inject

class GetRestaurantsListingContentImpl @Inject constructor(
    private val getAvailableCategories: GetAvailableCategories,
    private val sortingQualifier: CategorySortingQualifier
) : GetRestaurantsListingContent {

    override fun invoke(ordinal: Ordinal): Single<List<ListingContent>> {
        return getAvailableCategories(ordinal.lat, ordinal.lon).map {availableCategoryAndRestaurantList ->
            val (restaurantList) = availableCategoryAndRestaurantList
            createListings(restaurantList, ordinal)
        }
    }

    private fun createListings(restaurantList: RestaurantList, ordinal: Ordinal): List<ListingContent> {
        return sortCategories(restaurantList).map { mapToListingContent(ordinal, it) }
    }

    /**
     * Sorting happens in place on the list qualify returns, ascending by value, so values 3, 1, 2
     * come out as 1, 2, 3.
     */
    private fun sortCategories(restaurantList: RestaurantList): List<CategorySortingQualifier.QualifiedCategory> =
        sortingQualifier.qualify(restaurantList).also { qualifiedCategories ->
            qualifiedCategories.sortWith(Comparator { lhs, rhs -> lhs.value - rhs.value })
        }

    private fun mapToListingContent(ordinal: Ordinal, qualifiedCategory: CategorySortingQualifier.QualifiedCategory): ListingContent =
        when {
            isCategory(qualifiedCategory, "favourite_restaurants") ->
                createFavoriteListing(qualifiedCategory, ordinal)
            isCategory(qualifiedCategory, "all_restaurants") ->
                createAllRestaurantListing(qualifiedCategory, ordinal)
            else -> createCategoryListing(qualifiedCategory)
        }

    private fun isCategory(qualifiedCategory: CategorySortingQualifier.QualifiedCategory, categoryKey: String): Boolean {
        return qualifiedCategory.category.uriSearch.contains(categoryKey)
    }

    private fun createCategoryListing(qualifiedCategory: CategorySortingQualifier.QualifiedCategory): ListingContent {
        return CategoryContent(qualifiedCategory.category)
    }

    /**
     * All-restaurants and favourite sections differ only in type; both take the ordinal's
     * coordinates and the category's count.
     */
    private fun createAllRestaurantListing(qualifiedCategory: CategorySortingQualifier.QualifiedCategory, ordinal: Ordinal): ListingContent {
        return AllRestaurantsContent(ordinal.lat, ordinal.lon, qualifiedCategory.category.count)
    }

    private fun createFavoriteListing(qualifiedCategory: CategorySortingQualifier.QualifiedCategory, ordinal: Ordinal): FavoriteRestaurantsContent {
        return FavoriteRestaurantsContent(ordinal.lat, ordinal.lon, qualifiedCategory.category.count)
    }
}
