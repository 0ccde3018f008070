/*
 * Describes an offer read from JSON, nesting one Discount and a list of Availability values
 * decoded by the same Gson annotations.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing discount key falls back to a fresh Discount(), and missing text falls back to empty
 * strings.
 */
data class Offer(
    @SerializedName("title")
    @Expose
    val title: String = "",

    @SerializedName("category")
    @Expose
    val category: String = "",

    @SerializedName("discount")
    @Expose
    val discount: Discount = Discount(),

    @SerializedName("availability")
    @Expose
    val availability: List<Availability> = listOf(),

    @SerializedName("description")
    @Expose
    val description: String = ""
)
