package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/* Inner model name: Availability*/
data class Availability(
    @Expose
    @SerializedName(value = "start")
    val start: String = "",

    @Expose
    @SerializedName(value = "end")
    val end: String = ""
)
