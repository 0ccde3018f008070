/*
 * Carries a discount's type label and integer value as fields that Gson reads from and writes to
 * JSON.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Discount(
    @Expose
    @SerializedName(value = "type")
    val  type:String = "",

    @Expose
    @SerializedName(value = "value")
    val value:Int = 0
)
