package com.taltedex.acid.data.googleservices.api.model.places.details

import com.taltedex.acid.data.googleservices.api.model.geocoding.Result
import com.google.gson.annotations.SerializedName

/**
 * The body of the place details answer; its result has the same shape as a geocoding result.
 */
data class PlaceDetailsResponse(
    @SerializedName("result") val result: Result = Result(),
    @SerializedName("status") val status: String? = null
)
