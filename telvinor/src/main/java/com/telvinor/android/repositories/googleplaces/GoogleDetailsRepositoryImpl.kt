/*
 * Loads place details by forwarding the parameters to the places data source and returning its
 * RequestResponse without change.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import javax.inject.Inject

class GoogleDetailsRepositoryImpl @Inject constructor(private val dataSource: GooglePlacesDataSource) : GoogleDetailsRepository {

    override suspend fun get(params: PlaceDetailsParams) = dataSource.getPlaceDetails(params)
}
