package com.taltedex.acid.data.googleservices.places

import com.taltedex.acid.data.googleservices.api.model.places.autocomplete.AddressAutocompleteResponse
import com.taltedex.acid.data.googleservices.api.model.places.details.PlaceDetailsResponse
import io.reactivex.Single

/**
 * This is a facade coming as interface for service classes that cooperate with Google Places Web APIs
 */
interface GooglePlacesApi {

    /**
     * This method operates on [Single] of [AddressAutocompleteResponse] response to be returned
     * in operation where it's needed to be invoked to get a list of autocomplete places
     *
     * @param query The text to be autocompleted
     *
     * @return [Single] wrapping the [AddressAutocompleteResponse]
     */
    fun getAutocompleteSuggestions(query: String): Single<AddressAutocompleteResponse>

    /**
     * This method operates on [Single] of [PlaceDetailsResponse] response to be returned
     * in operation where it's needed to be invoked to precise on a place's details.
     *
     * @param placeId The defacto defining Id uniquely for all published places
     *
     * @return [Single] wrapping the [PlaceDetailsResponse]
     */
    fun getPlaceDetails(placeId: String): Single<PlaceDetailsResponse>
}
