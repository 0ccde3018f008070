/*
 * Payment token with two verification flags; Serializable, so Java serialization can write it.
 */
package com.telvinor.android.repository.placeorder

import java.io.Serializable

data class GooglePayRequestDomainModel(
    val token: String,
    val accountVerified: Boolean,
    val cardHolderAuthenticated: Boolean
) : Serializable
