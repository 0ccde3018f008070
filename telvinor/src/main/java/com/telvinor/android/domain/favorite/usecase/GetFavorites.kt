/*
 * Loads the favorites for the current country: it first suspends until the country repository
 * returns the country, then passes that country's internal code to the favorite repository.
 */
package com.telvinor.android.domain.favorite.usecase

import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.domain.favorite.repository.FavoriteRepository
import javax.inject.Inject

class GetFavorites @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val countryRepository: CountryRepository
) {
    suspend fun execute(): List<FavoriteDomainModel> =
        favoriteRepository.getFavorites(countryRepository.getCountry().countryInternalCode)
}
