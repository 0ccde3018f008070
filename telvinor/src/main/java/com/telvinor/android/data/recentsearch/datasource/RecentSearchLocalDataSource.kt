package com.telvinor.android.data.recentsearch.datasource

/** The recent searches as stored on the device. */
interface RecentSearchLocalDataSource {
    fun get(): String?

    fun set(recentSearches: String)
}
