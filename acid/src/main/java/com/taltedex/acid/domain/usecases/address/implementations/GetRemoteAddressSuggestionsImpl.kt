/*
 * Fetches autocomplete suggestions for the query from the Google Places API wrapper and unwraps
 * the suggestion list from its response. Errors from that call pass through the Single unchanged.
 */
package com.taltedex.acid.domain.usecases.address.implementations

import com.taltedex.acid.data.googleservices.api.model.places.autocomplete.AddressSuggestion
import com.taltedex.acid.data.googleservices.places.GooglePlacesApi
import com.taltedex.acid.domain.usecases.address.GetRemoteAddressSuggestions
import io.reactivex.Single
import javax.inject.Inject

class GetRemoteAddressSuggestionsImpl @Inject constructor(
        private val googlePlacesApi: GooglePlacesApi
) : GetRemoteAddressSuggestions {

    override operator fun invoke(query: String): Single<List<AddressSuggestion>> = googlePlacesApi.getAutocompleteSuggestions(query).map { it.addressSuggestions }
}
