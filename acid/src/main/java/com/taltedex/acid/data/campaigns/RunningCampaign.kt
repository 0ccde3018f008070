/*
 * Gson model for one campaign entry, optionally holding its Android feature section.
 */
package com.taltedex.acid.data.campaigns

import com.google.gson.annotations.SerializedName

/**
 * JSON key "active" maps to isActive; the other keys match the property names.
 */
data class RunningCampaign(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("tag")
    var tag: String? = null,

    @SerializedName("active")
    var isActive: Boolean = false,

    @SerializedName("android")
    var android: Android? = null

)
