/*
 * Maps one JSON key, url, defaulting to an empty string.
 */
package com.taltedex.redpill.model.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tracking(
    @Expose
    @SerializedName("url")
    var url: String = ""
)
