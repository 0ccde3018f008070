/*
 * Converts favorites between the stored row, the data model and the domain model. The row keeps
 * id, country and date added as columns next to the whole favorite serialized as JSON with Gson.
 */
package com.telvinor.android.repositories.favorite.mapper

import com.google.gson.Gson
import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.repositories.database.favorite.FavoriteEntity
import com.telvinor.android.repositories.favorite.model.NewFavorite
import javax.inject.Inject

class FavoriteLocalMapper @Inject constructor() {

    private val gson = Gson()

    /**
     * A missing dateAdded becomes the current time and goes into both the column and the JSON
     * copy, so a reloaded favorite keeps that same date.
     */
    fun toEntity(favorite: NewFavorite) =
        (favorite.dateAdded ?: System.currentTimeMillis()).let { dateAdded ->
            FavoriteEntity(favorite.id, favorite.country, dateAdded, gson.toJson(favorite.copy(dateAdded = dateAdded)))
        }

    /**
     * Only the JSON is decoded; the id, country and date columns are not consulted.
     */
    fun toModel(entity: FavoriteEntity): NewFavorite = gson.fromJson(entity.favorite, NewFavorite::class.java)

    /**
     * cuisineIds is stored as the comma separated ids that the menu screen was opened with.
     */
    fun toDomain(favorite: NewFavorite) = FavoriteDomainModel(
        id = favorite.id,
        name = favorite.name.orEmpty(),
        polygonStatus = favorite.polygonStatus,
        logoURL = favorite.logoURL,
        address = favorite.address,
        postcode = favorite.postcode,
        currentFormattedAddress = favorite.currentFormattedAddress.orEmpty(),
        latitude = favorite.latitude,
        longitude = favorite.longitude,
        deliveryAreaId = favorite.deliveryArea?.id,
        countryInternalCode = favorite.country,
        cuisineIds = favorite.cuisineIds.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() },
        dateAdded = favorite.dateAdded ?: 0
    )
}
