/*
 * Describes a named choice with min and max bounds over a list of option strings.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both bounds default to 0 and are not checked against each other.
 */
data class Selection(
        @Expose
        @SerializedName("name")
        val name: String = "",
        @Expose
        @SerializedName("min")
        val min: Int = 0,
        @Expose
        @SerializedName("max")
        val max: Int = 0,
        @Expose
        @SerializedName("options")
        val options: List<String> = emptyList()
)
