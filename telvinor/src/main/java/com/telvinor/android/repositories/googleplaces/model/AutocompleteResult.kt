/*
 * Gson model of the autocomplete answer. Every field is nullable, so a missing predictions list or
 * status parses as null.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the places autocompletion.
 */
data class AutocompleteResult(val predictions: List<Prediction>?, val status: String?) {
    data class Prediction(val description: String?, @SerializedName("place_id") val placeId: String?)
}
