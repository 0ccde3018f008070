package com.telvinor.android.domain.favorite.repository

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel

interface FavoriteRepository {
    /** The favorite restaurants saved in the country, by its internal code. */
    suspend fun getFavorites(countryInternalCode: String): List<FavoriteDomainModel>
}
