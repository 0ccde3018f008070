/*
 * Bundles the customer, order, payment token and delivery address sent as the JSON body of the
 * checkout setup call, with Gson key names.
 */
package com.taltedex.acid.data.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults leave strings empty, amount zero, channel "android", store_details false and a blank
 * DeliveryInfo.
 */
data class SetupRequest(
    // User
    @Expose @SerializedName("customer_email") val customerEmail: String = "",
    @Expose @SerializedName("amount") val amount: Int = 0,
    // Order
    @Expose @SerializedName("order_id") val orderId: String = "",
    @Expose @SerializedName("order_number") val orderNumber: String = "",
    // Payment payload
    @Expose @SerializedName("channel") val channel: String = "android",
    @Expose @SerializedName("token") val adyenToken: String = "",
    @Expose @SerializedName("store_details") val storePaymentDetails: Boolean = false,
    @Expose @SerializedName("return_url") val returnUrl: String = "",
    // Delivery address
    @Expose @SerializedName("delivery_info") val deliveryInfo: DeliveryInfo = DeliveryInfo()
)
