/*
 * Wraps the subscriptions JSON array, which stays an empty list when the key is absent.
 */
package com.taltedex.acid.data.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Subscriptions(
    @SerializedName("subscriptions") @Expose val subscriptions: List<Subscription> = listOf()
)
