/*
 * Holds a delivery time estimate as integer min and max bounds plus an algorithmToken, each mapped
 * to a JSON key of the same name.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DowantDeliveryTimeEstimation(
    @Expose
    @SerializedName(value = "min")
    val min: Int,

    @Expose
    @SerializedName(value = "max")
    val max: Int,

    @Expose
    @SerializedName(value = "algorithmToken")
    val algorithmToken: String
)
