/*
 * Carries a delivery address for JSON, mapping each field to a snake_case key through Gson's
 * SerializedName annotations.
 */
package com.taltedex.acid.data.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to empty, so DeliveryInfo() is a blank address.
 */
data class DeliveryInfo (
    @Expose @SerializedName("first_name") val firstName: String = "",
    @Expose @SerializedName("last_name") val lastName: String = "",
    @Expose @SerializedName("city") val city: String = "",
    @Expose @SerializedName("postal_code") val postalCode: String = "",
    @Expose @SerializedName("number") val number: String = "",
    @Expose @SerializedName("street") val street: String = ""
)
