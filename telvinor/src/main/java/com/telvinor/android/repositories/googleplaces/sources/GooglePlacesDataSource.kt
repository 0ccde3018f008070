/*
 * Calls the Google Places and Geocoding endpoints through a Retrofit service and turns each reply
 * into a RequestResponse. Each public suspend method maps its parameter object to the service's
 * query arguments, formatting locations and country filters as strings. It then hands the Deferred
 * call to processResponse, which awaits it and copies the status code, body and error body. Any
 * exception other than coroutine cancellation becomes a response with code -1 and a parsed request
 * error.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.service.google.GoogleRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

import retrofit2.Response

class GooglePlacesDataSource @Inject constructor(
    googleRequestHelper: GoogleRequestHelper
) : DataSourceAbstract {

    /**
     * Built once per data source from the helper's Places Retrofit instance, so all four calls
     * share the same base configuration.
     */
    private val googleRequestManager: GoogleRequestManager =
        googleRequestHelper.retrofitGooglePlacesInstance.create(GoogleRequestManager::class.java)

    suspend fun getAutocompleteResults(params: AutocompleteParams): RequestResponse<AutocompleteResult> {
        return try {
            // Country filters are joined as components, e.g. countryIso [de, nl] gives
            // "country:de|country:nl", and the location is sent as "lat,lon", e.g. "52.37,4.89".
            val autocompleteResultsCall = googleRequestManager.getAutocompleteResults(
                params.key,
                params.countryIso.joinToString(separator = "|") {
                    "country:$it"
                },
                params.query,
                "${params.lat},${params.lon}",
                params.radius,
                params.languageCode
            )
            processResponse(autocompleteResultsCall)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the Throwable catch below does not swallow it and turn a
            // cancelled coroutine into an error response.
            throw e
        } catch (e: Throwable) {
            // Any other failure yields status -1 with the error parsed from the exception; the
            // same pattern repeats in the methods below.
            RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    suspend fun getPlaceDetails(params: PlaceDetailsParams): RequestResponse<PlaceDetailsResult> {
        return try {
            val placeDetailsCall = googleRequestManager.getGooglePlaceDetails(
                params.key,
                params.reference,
                params.languageCode
            )
            processResponse(placeDetailsCall)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    suspend fun getGeocode(params: GeocodeParams): RequestResponse<GoogleGeocodeResult> {
        return try {
            // The country filter is passed only when countryIsoCode is set, e.g. "fr" becomes
            // "country:fr"; otherwise the argument is null.
            val geocodeCall = googleRequestManager.getGoogleGeocode(
                params.key,
                params.address,
                params.languageCode,
                params.countryIsoCode?.run { "country:$this" }
            )
            processResponse(geocodeCall)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    suspend fun getReverseGeocode(params: ReverseGeocodeParams): RequestResponse<GoogleGeocodeResult> {
        return try {
            // Coordinates are sent as one "latitude,longitude" string.
            val geocodeCall = googleRequestManager.getGoogleReverseGeocode(
                params.key,
                "${params.latitude},${params.longitude}",
                params.languageCode
            )
            processResponse(geocodeCall)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    /**
     * Awaits the Retrofit call, so exceptions it throws propagate to the callers' catch blocks;
     * the HTTP code is kept whether or not the call succeeded.
     */
    private suspend fun <T> processResponse(deferred: Deferred<Response<T>>): RequestResponse<T> {
        val result = deferred.await()
        val code = result.code()
        return if (result.isSuccessful) {
            RequestResponse(code, result.body(), result.errorBody())
        } else {
            // Unsuccessful replies keep only the error body; no content is read.
            RequestResponse(code, errorBody = result.errorBody())
        }
    }
}
