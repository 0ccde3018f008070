/*
 * Maps the JSON keys active, base_points and revenue; defaults leave it inactive with both
 * integers zero.
 */
package com.taltedex.redpill.model.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaybackConfig(
    @Expose
    @SerializedName("active")
    var active: Boolean = false,
    @Expose
    @SerializedName("base_points")
    var basePoints: Int = 0,
    @Expose
    @SerializedName("revenue")
    var revenue: Int = 0
)
