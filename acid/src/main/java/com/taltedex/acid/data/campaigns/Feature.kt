/*
 * Gson model for one feature entry in a campaign's Android section, with every field nullable.
 */
package com.taltedex.acid.data.campaigns

import com.google.gson.annotations.SerializedName

/**
 * JSON key "show_always" maps to showAlways; the other keys match the property names.
 */
data class Feature(

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("image")
        var image: String? = null,

        @SerializedName("show_always")
        var showAlways: Boolean? = null

)
