/*
 * Holds a payment type's id and name, filled by Gson from the JSON keys of the same names.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentType(
        @Expose
        @SerializedName("id")
        val id: String = "",
        @Expose
        @SerializedName("name")
        val name: String = ""
)
