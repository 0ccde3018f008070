/*
 * Wraps the allergen list found under the JSON key data; the list starts empty when constructed
 * without arguments.
 */
package com.taltedex.redpill.backend.model.dowant.allergen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DowantAllergens  constructor(
    @Expose @SerializedName(value = "data") var data: List<DowantAllergen> = emptyList())
