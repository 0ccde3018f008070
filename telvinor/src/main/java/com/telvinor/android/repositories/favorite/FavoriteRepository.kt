package com.telvinor.android.repositories.favorite

import com.telvinor.android.repositories.favorite.model.NewFavorite

/**
 * The favorite restaurants per country; the blocking variants are for the legacy Java screens.
 */
interface FavoriteRepository {

    suspend fun get(countryCode: String): List<NewFavorite>

    suspend fun add(favorite: NewFavorite)

    suspend fun remove(id: String)

    suspend fun contains(id: String): Boolean

    fun getBlocking(countryCode: String): List<NewFavorite>

    fun addBlocking(favorite: NewFavorite)

    fun removeBlocking(id: String)

    fun containsBlocking(id: String): Boolean
}
