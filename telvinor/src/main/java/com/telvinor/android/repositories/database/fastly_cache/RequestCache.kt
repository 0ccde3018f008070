package com.telvinor.android.repositories.database.fastly_cache

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telvinor.android.repositories.shared.request.result.RequestResult

/**
 * A cached answer of the CDN (Fastly) endpoints, keyed by its URL; lastModifiedDate is the answer's
 * Last-Modified header, sent back to get 304 Not Modified.
 */
@Entity(tableName = "fastly_cache")
@TypeConverters(RequestConverter::class)
open class RequestCache(
    @PrimaryKey val url: String,
    val lastModifiedDate: String?,
    val requestResult: RequestResult?
)
