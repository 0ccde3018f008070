/*
 * Holds a selectable option read from JSON by Gson, each property bound to the key named in its
 * SerializedName.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults and none is nullable, so an absent key yields an empty string or
 * list, a price of 0.0, or available set to false.
 */
data class Option(

    @SerializedName("name")
    @Expose
    val name: String = "",

    @SerializedName("description")
    @Expose
    val description: String = "",

    @SerializedName("price")
    @Expose
    val price: Double = 0.0,

    @SerializedName("available")
    @Expose
    val available: Boolean = false,

    @SerializedName("nutritionalDetailsId")
    @Expose
    val nutritionalDetailsId: String = "",

    @SerializedName("lmivAbbreviations")
    @Expose
    val lmivAbbreviations: String = "",

    @SerializedName("tags")
    @Expose
    val tags: List<String> = listOf()
)
