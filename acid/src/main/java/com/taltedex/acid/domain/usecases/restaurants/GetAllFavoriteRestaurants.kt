/*
 * Declares loading the favorite restaurants as one RestaurantList, selected by an Ordinal and
 * narrowed by the user's query filter preference.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.presentation.helpers.QueryFilterUserPreference
import com.taltedex.redpill.model.restaurant.RestaurantList
import io.reactivex.Single

interface GetAllFavoriteRestaurants {

    operator fun invoke(
        ordinal: Ordinal,
        preference: QueryFilterUserPreference
    ): Single<RestaurantList>

}
