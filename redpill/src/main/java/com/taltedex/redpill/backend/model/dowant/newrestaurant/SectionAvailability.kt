/*
 * Holds one availability window with start, end and startPromoting kept as raw strings; nothing
 * here parses or orders them.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SectionAvailability(
        @Expose
        @SerializedName("start")
        val start: String = "",
        @Expose
        @SerializedName("end")
        val end: String = "",
        @Expose
        @SerializedName("startPromoting")
        val startPromoting: String = ""
)
