/*
 * Fetches a forward geocode by handing the parameters straight to the places data source and
 * returning its response unchanged.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import javax.inject.Inject

class GeocodeRepositoryImpl @Inject constructor(private val dataSource: GooglePlacesDataSource) : GeocodeRepository {

    override suspend fun get(params: GeocodeParams) = dataSource.getGeocode(params)
}
