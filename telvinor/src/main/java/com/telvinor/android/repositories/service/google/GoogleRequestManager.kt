/*
 * Retrofit interface for Google's Places autocomplete, place details, geocoding and reverse
 * geocoding endpoints. Paths are relative to the base URL of GoogleRequestHelper's Retrofit, and
 * every call returns a Deferred Response that callers await.
 */
package com.telvinor.android.repositories.service.google

import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google Places and Geocoding web APIs (JSON).
 */
interface GoogleRequestManager {

    /**
     * The API key travels as a query parameter on every call, and radius is sent as a number next
     * to location.
     */
    @GET("place/autocomplete/json")
    fun getAutocompleteResults(
        @Query("key") key: String,
        @Query("components") components: String,
        @Query("input") input: String,
        @Query("location") location: String,
        @Query("radius") radius: Int,
        @Query("language") language: String
    ): Deferred<Response<AutocompleteResult>>

    @GET("place/details/json")
    fun getGooglePlaceDetails(
        @Query("key") key: String,
        @Query("placeid") placeId: String,
        @Query("language") language: String
    ): Deferred<Response<PlaceDetailsResult>>

    @GET("geocode/json")
    fun getGoogleGeocode(
        @Query("key") key: String,
        @Query("address") address: String,
        @Query("language") language: String,
        @Query("components") components: String?
    ): Deferred<Response<GoogleGeocodeResult>>

    /**
     * Shares the geocode/json path with getGoogleGeocode. Sending latlng instead of address asks
     * Google for a reverse lookup, and both calls parse into GoogleGeocodeResult.
     */
    @GET("geocode/json")
    fun getGoogleReverseGeocode(
        @Query("key") key: String,
        @Query("latlng") latLng: String,
        @Query("language") language: String
    ): Deferred<Response<GoogleGeocodeResult>>
}
