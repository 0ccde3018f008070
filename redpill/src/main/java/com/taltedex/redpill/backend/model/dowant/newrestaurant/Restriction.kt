/*
 * Tells whether a section is restricted and lists the time windows in which it is available, with
 * none by default.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Restriction(
        @Expose
        @SerializedName("restricted")
        val restricted: Boolean = false,
        @Expose
        @SerializedName("availability")
        val availability: List<SectionAvailability> = emptyList()
)
