/*
 * Keeps recent searches on the device as one serialised string, converting between that string and
 * a list through RecentSearchDataMapper. Nothing is cached, so each read parses the stored string
 * again.
 */
package com.telvinor.android.data.recentsearch.repository

import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import javax.inject.Inject

class RecentSearchRepositoryImpl @Inject constructor(
    private val localDataSource: RecentSearchLocalDataSource,
    private val recentSearchDataMapper: RecentSearchDataMapper
) : RecentSearchRepository {
    /**
     * A missing or empty stored string reads as an empty list.
     */
    override suspend fun getRecentSearches(): List<String> = recentSearchDataMapper.mapToDomain(localDataSource.get())

    override suspend fun setRecentSearches(recentSearches: List<String>) {
        localDataSource.set(recentSearchDataMapper.mapToData(recentSearches))
    }
}
