package com.telvinor.android.repositories.database.favorite

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favorite restaurant; favorite is the whole NewFavorite as JSON.
 */
@Entity(tableName = "favorite")
data class FavoriteEntity(@PrimaryKey val id: String, val country: String, val dateAdded: Long, val favorite: String)
