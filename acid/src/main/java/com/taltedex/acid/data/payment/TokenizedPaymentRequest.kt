/*
 * Carries a tokenized payment charge with the customer email, amount, order identifiers, stored
 * provider token and delivery details, serialized under snake_case keys.
 */
package com.taltedex.acid.data.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only orderId has no default, so every caller must supply it.
 */
data class TokenizedPaymentRequest(
    @SerializedName("customer_email") @Expose val customerEmail: String = "",
    @SerializedName("amount") @Expose val amount: Int = 0,
    @SerializedName("order_id") @Expose val orderId: String,
    @SerializedName("order_number") @Expose val orderNumber: String = "",
    @SerializedName("provider_token") @Expose val providerToken: String = "",
    @SerializedName("delivery_info") @Expose val deliveryInfo: DeliveryInfo = DeliveryInfo()
)
