/*
 * Fetches one page of search results. The same call serves both restaurant and dish searches,
 * chosen by the parameters.
 */
package com.telvinor.android.data.search.datasource

import com.telvinor.android.data.search.datasource.parameters.SearchDataParameters
import com.telvinor.android.data.search.model.SearchPageDataModel

interface SearchRemoteDataSource {
    suspend fun search(parameters: SearchDataParameters): SearchPageDataModel
}
