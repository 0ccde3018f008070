/*
 * Maps the JSON keys url, force_async and enabled; defaults are an empty url with both flags off.
 */
package com.taltedex.redpill.model.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeprecationConfig(
    @Expose
    @SerializedName("url")
    var url: String = "",
    @Expose
    @SerializedName("force_async")
    var forceAsync: Boolean = false,
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false
)
