package com.taltedex.acid.data.googleservices.api.model.places.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * One autocomplete prediction; placeId fetches its details.
 */
data class AddressSuggestion(
    @SerializedName("description") val description: String = "",
    @SerializedName("place_id") val placeId: String = ""
)
