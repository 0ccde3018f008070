/*
 * Declares loading a RestaurantList either by Category or by Ordinal. Each form is narrowed by the
 * user's filter preference.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.presentation.helpers.QueryFilterUserPreference
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.RestaurantList
import io.reactivex.Single

interface GetRestaurantsByCategory {
    /**
     * clearCache defaults to false, so a two-argument call never asks for a cache clear.
     */
    operator fun invoke(
        category: Category,
        filters: QueryFilterUserPreference,
        clearCache: Boolean = false
    ): Single<RestaurantList>

    /**
     * Same default as the Category overload.
     */
    operator fun invoke(
        ordinal: Ordinal,
        filters: QueryFilterUserPreference,
        clearCache: Boolean = false
    ): Single<RestaurantList>
}
