/*
 * Fetches autocomplete suggestions by passing the parameters to the places data source and
 * returning its RequestResponse as it comes, with no filtering or caching here.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import javax.inject.Inject

class GoogleAutocompleteRepositoryImpl @Inject constructor(private val dataSource: GooglePlacesDataSource) : GoogleAutocompleteRepository {

    override suspend fun get(params: AutocompleteParams) = dataSource.getAutocompleteResults(params)
}
