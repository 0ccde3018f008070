/*
 * Implements both the data-layer and the domain favorite repository over the favorite database.
 * The blocking methods do the work through the favorite DAO and the mapper, and each suspend
 * method runs its blocking twin on the IO dispatcher.
 */
package com.telvinor.android.repositories.favorite

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper
import com.telvinor.android.repositories.favorite.model.NewFavorite
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.telvinor.android.domain.favorite.repository.FavoriteRepository as FavoriteDomainRepository

class FavoriteRepositoryImpl @Inject constructor(
    private val database: FavoriteDatabase,
    private val mapper: FavoriteLocalMapper
) : FavoriteRepository, FavoriteDomainRepository {

    override suspend fun get(countryCode: String) = withContext(Dispatchers.IO) { getBlocking(countryCode) }

    override suspend fun add(favorite: NewFavorite) = withContext(Dispatchers.IO) { addBlocking(favorite) }

    override suspend fun remove(id: String) = withContext(Dispatchers.IO) { removeBlocking(id) }

    override suspend fun contains(id: String) = withContext(Dispatchers.IO) { containsBlocking(id) }

    /**
     * Only the read runs on the IO dispatcher; mapping each favorite to the domain model happens
     * after get returns, on the caller's dispatcher.
     */
    override suspend fun getFavorites(countryInternalCode: String) = get(countryInternalCode).map(mapper::toDomain)

    override fun getBlocking(countryCode: String) = database.favoriteDao().getAll(countryCode).map(mapper::toModel)

    override fun addBlocking(favorite: NewFavorite) = database.favoriteDao().insert(mapper.toEntity(favorite))

    override fun removeBlocking(id: String) = database.favoriteDao().delete(id)

    /**
     * The id counts as contained when the DAO counts at least one row for it.
     */
    override fun containsBlocking(id: String) = database.favoriteDao().count(id) > 0
}
