/*
 * Reads and replaces the whole stored list of recent searches.
 */
package com.telvinor.android.domain.recentsearch.repository

interface RecentSearchRepository {
    /** The latest search first. */
    suspend fun getRecentSearches(): List<String>

    suspend fun setRecentSearches(recentSearches: List<String>)
}
