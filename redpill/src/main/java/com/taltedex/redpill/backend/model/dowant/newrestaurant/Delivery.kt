package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/* Inner model name: Delivery*/
data class Delivery(
    @Expose
    @SerializedName(value = "status")
    val status: String = "",

    @Expose
    @SerializedName(value = "fee")
    val fee: DeliveryFee = DeliveryFee()
)
