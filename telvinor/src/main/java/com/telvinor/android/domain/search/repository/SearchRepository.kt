/*
 * Runs a search from one parameter set and returns either a restaurant page or a dish page; both
 * pages carry the totals for restaurants and dishes.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters

interface SearchRepository {
    suspend fun searchRestaurants(parameters: SearchDomainParameters): SearchRestaurantsPageDomainModel

    suspend fun searchDishes(parameters: SearchDomainParameters): DishesPageDomainModel
}
