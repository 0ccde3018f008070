package com.taltedex.acid.data.googleservices.api.model.places.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * The body of the places autocomplete answer.
 */
data class AddressAutocompleteResponse(
    @SerializedName("predictions") val addressSuggestions: List<AddressSuggestion> = emptyList(),
    @SerializedName("status") val status: String? = null
)
