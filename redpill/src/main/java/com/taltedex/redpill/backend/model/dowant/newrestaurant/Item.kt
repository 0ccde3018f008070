/*
 * Holds one menu item read from JSON by Gson, each property bound to the key in its
 * SerializedName; the Kotlin names differ from the keys for imageUrl and available.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and an absent key
 * keeps its default: an empty string, an empty list or a price of 0.0. parentId, originalPrice and
 * sizeItems are the only nullable fields and stay null when absent.
 */
data class Item(
    @SerializedName("name")
    @Expose
    val name: String = "",

    @SerializedName("description")
    @Expose
    val description: String = "",

    @SerializedName("parentId")
    @Expose
    val parentId: String? = null,

    @SerializedName("nutritionalDetailsId")
    @Expose
    val nutritionalDetailsId: String = "",

    @SerializedName("lmivAbbreviations")
    @Expose
    val lmivAbbreviations: String = "",

    @SerializedName("tags")
    @Expose
    val tags: List<String> = listOf(),

    @SerializedName("imageUrl")
    @Expose
    val image: String = "",

    @SerializedName("offers")
    @Expose
    val offers: List<String> = listOf(),

    @SerializedName("available")
    @Expose
    val isAvailable: Boolean = false,

    @SerializedName("sizeDescription")
    @Expose
    val sizeDescription: String = "",

    @SerializedName("price")
    @Expose
    val price: Double = 0.0,

    @SerializedName("originalPrice")
    @Expose
    val originalPrice: Double? = null,

    @SerializedName("sizeItems")
    @Expose
    val sizeItems: List<String>? = null,

    @SerializedName("selections")
    @Expose
    val selections: List<String> = listOf()
)
