/*
 * Maps a query string to a Single list of AddressSuggestion values from the places autocomplete
 * model.
 */
package com.taltedex.acid.domain.usecases.address

import com.taltedex.acid.data.googleservices.api.model.places.autocomplete.AddressSuggestion

import io.reactivex.Single

interface GetRemoteAddressSuggestions {
    operator fun invoke(query: String): Single<List<AddressSuggestion>>
}
