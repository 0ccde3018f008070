/*
 * Coupon feature spec that Gson reads, pairing a description and an identifier with a nested
 * Discount object; every field defaults to null, so any of them may be absent.
 */
package com.taltedex.redpill.backend.model.dowant.coupon

import com.taltedex.redpill.backend.model.dowant.restaurant.Discount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DowantFeatureSpec constructor(
    @Expose @SerializedName(value = "description") var description: String? = null,
    @Expose @SerializedName(value = "discount") var discount: Discount? = null,
    @Expose @SerializedName(value = "identifier") var identifier: String? = null
)
