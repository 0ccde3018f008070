/*
 * One allergen entry that Gson reads from the JSON keys name, slug, tag and type; each field is
 * nullable, so an absent key leaves null.
 */
package com.taltedex.redpill.backend.model.dowant.allergen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DowantAllergen  constructor(
    @Expose @SerializedName(value = "name") var name: String?,
    @Expose @SerializedName(value = "slug") var slug: String?,
    @Expose @SerializedName(value = "tag") var tag: String?,
    @Expose @SerializedName(value = "type") var type: String?
)
