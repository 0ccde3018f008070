/*
 * Holds one stored subscription as Gson maps it from snake_case keys: label, payment method names
 * and icon, provider token and status.
 */
package com.taltedex.acid.data.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys absent from the JSON stay zero or empty.
 */
data class Subscription(
    @SerializedName("id") @Expose val id: Long = 0L,
    @SerializedName("label") @Expose val label: String = "",
    @SerializedName("method_adyen") @Expose val methodAdyen: String = "",
    @SerializedName("method_internal") @Expose val methodInternal: String = "",
    @SerializedName("method_icon") @Expose val methodIcon: String = "",
    @SerializedName("provider_token") @Expose val providerToken: String = "",
    @SerializedName("status") @Expose val status: String = ""
)
