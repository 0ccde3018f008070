package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/* Inner model name: Address*/
data class Address(
    @Expose
    @SerializedName(value = "streetName")
    val streetName: String = "",

    @Expose
    @SerializedName(value = "streetNumber")
    val streetNumber: String = "",

    @Expose
    @SerializedName(value = "zipcode")
    val zipCode: String = "",

    @Expose
    @SerializedName(value = "city")
    val city: String = "",

    @Expose
    @SerializedName(value = "state")
    val state: String = "",

    @Expose
    @SerializedName(value = "district")
    val district: String = "",

    @Expose
    @SerializedName(value = "country")
    val country: String = "",

    @Expose
    @SerializedName(value = "phone")
    val phone: String = "",

    @Expose
    @SerializedName(value = "longitude")
    val longitude: Double = 0.0,

    @Expose
    @SerializedName(value = "latitude")
    val latitude: Double = 0.0
)
