/*
 * Sets the view model's groceries banner flag, which becomes true only when a grocery-partner
 * entry's name contains a fixed store name, ignoring case.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

internal suspend fun RestaurantListViewModel.updateGroceriesBanner(restaurantList: RestaurantList) {
    restaurantList
        .filterPartnerType(PartnerType.GROCERY)
        .filter { restaurantListItem -> restaurantListItem.name.contains("Albert Heijn", true) }
        .toRestaurantList()
        .run {
            // If nothing matches, the flag is reset to false.
            shouldShowGroceriesBanner = isNotEmpty()
        }
}
