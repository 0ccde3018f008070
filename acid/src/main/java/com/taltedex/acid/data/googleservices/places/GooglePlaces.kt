package com.taltedex.acid.data.googleservices.places

import com.taltedex.acid.data.googleservices.api.GoogleWebService
import com.taltedex.acid.data.googleservices.api.model.places.autocomplete.AddressAutocompleteResponse
import com.taltedex.acid.data.googleservices.api.model.places.details.PlaceDetailsResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * This is the default implementation of [GooglePlacesApi] using [GoogleWebService].
 *
 * [GooglePlacesApi] as an access-open point for any data-retrieval from places apis published by google,
 * has two methods yet.
 * - autocomplete places
 * - retrieve static details of a specific place
 *
 * @see GoogleWebService
 * @see GooglePlacesApi
 */
class GooglePlaces @Inject constructor(private val googleWebService: GoogleWebService) : GooglePlacesApi {

    /**
     * @see GooglePlacesApi.getAutocompleteSuggestions
     */
    override fun getAutocompleteSuggestions(query: String): Single<AddressAutocompleteResponse> {
        // linkedMapOf keeps the parameters in insertion order. Suggestions are limited to
        // addresses in country de and returned in German. The query is passed through as given,
        // even if empty.
        return linkedMapOf(KEY to "YOUR_GOOGLE_API_KEY",
                TYPES to ADDRESS,
                LANGUAGE to "de",
                COMPONENTS to "country:de",
                INPUT to query)
                .let(googleWebService::getAddressSuggestions)
    }

    /**
     * @see GooglePlacesApi.getPlaceDetails
     */
    override fun getPlaceDetails(placeId: String): Single<PlaceDetailsResponse> {
        // The placeId goes out unchanged under the "placeid" parameter, with results in German.
        return linkedMapOf(KEY to "YOUR_GOOGLE_API_KEY",
                LANGUAGE to "de",
                PLACE_ID to placeId)
                .let(googleWebService::getPlaceDetails)
    }

    /**
     * These are the literal query parameter names and values sent to the Places web service, so
     * renaming one changes the request.
     */
    companion object {
        private const val KEY = "key"
        private const val TYPES = "types"
        private const val ADDRESS = "address"
        private const val LANGUAGE = "language"
        private const val COMPONENTS = "components"
        private const val PLACE_ID = "placeid"
        private const val INPUT = "input"
    }
}
