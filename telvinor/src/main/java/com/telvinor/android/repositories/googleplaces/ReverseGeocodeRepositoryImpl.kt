/*
 * Turns a coordinate into an address from one of two sources. getGoogleReverseGeocode asks the
 * places data source, and getReverseGeocode asks the app's own reverse geocode data source. Both
 * take the same parameters and return that source's response unchanged, so the caller decides
 * which source to use.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource
import javax.inject.Inject

class ReverseGeocodeRepositoryImpl @Inject constructor(
    private val googlePlacesDataSource: GooglePlacesDataSource,
    private val reverseGeocodeDataSource: ReverseGeocodeDataSource
) : ReverseGeocodeRepository {

    override suspend fun getGoogleReverseGeocode(params: ReverseGeocodeParams) = googlePlacesDataSource.getReverseGeocode(params)

    override suspend fun getReverseGeocode(params: ReverseGeocodeParams) = reverseGeocodeDataSource.request(params)
}
