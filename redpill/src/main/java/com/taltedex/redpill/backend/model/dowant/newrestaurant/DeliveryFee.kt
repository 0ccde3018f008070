package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/* Inner model name: DeliveryFee*/
data class DeliveryFee(
    @Expose
    @SerializedName(value = "threshold")
    val threshold: Double? = 0.0,

    @Expose
    @SerializedName(value = "amount")
    val amount: Double? = 0.0,

    @Expose
    @SerializedName(value = "applyAlways")
    val applyAlways: Boolean? = false
)
