/*
 * Describes one section as Gson reads it: text fields, a restriction, item strings and an optional
 * list of child sections of the same type, so sections can nest.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The key imageUrl fills the property image; when absent, sections stays null while items defaults
 * to an empty list.
 */
data class Section (
        @Expose
        @SerializedName("id")
        val id: String = "",
        @Expose
        @SerializedName("description")
        val description: String = "",
        @Expose
        @SerializedName("imageUrl")
        val image: String = "",
        @Expose
        @SerializedName("name")
        val name: String = "",
        @Expose
        @SerializedName("restriction")
        val restriction: Restriction = Restriction(),
        @Expose
        @SerializedName("sections")
        val sections: List<Section>? = null,
        @Expose
        @SerializedName("items")
        val items: List<String> = emptyList()
)
