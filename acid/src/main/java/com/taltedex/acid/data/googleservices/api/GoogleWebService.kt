/*
 * Declares Retrofit calls to the Google Maps place autocomplete, place details and geocoding JSON
 * endpoints. The caller supplies every query parameter as a string map. Each call yields one
 * RxJava Single holding its typed response.
 */
package com.taltedex.acid.data.googleservices.api

import com.taltedex.acid.data.googleservices.api.model.geocoding.GeoCodingResponse
import com.taltedex.acid.data.googleservices.api.model.places.autocomplete.AddressAutocompleteResponse
import com.taltedex.acid.data.googleservices.api.model.places.details.PlaceDetailsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface GoogleWebService {

    /**
     * These paths begin with a slash, so Retrofit resolves them from the base URL's host root and
     * ignores any path segment in the base URL.
     */
    @GET("/maps/api/place/autocomplete/json")
    fun getAddressSuggestions(
        @QueryMap parameters: Map<String, String>
    ): Single<AddressAutocompleteResponse>

    @GET("/maps/api/place/details/json")
    fun getPlaceDetails(
        @QueryMap parameters: Map<String, String>
    ): Single<PlaceDetailsResponse>

    @GET("/maps/api/geocode/json")
    fun getGeoCoding(
        @QueryMap parameters: Map<String, String>
    ): Single<GeoCodingResponse>
}
