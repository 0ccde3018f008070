package com.telvinor.android.checkout.overview.uimodel

import java.io.Serializable

/** What the Google Pay sheet returned: the payment token and how the card holder was checked. */
data class GooglePayRequestUiModel(
    val googlePayToken: String,
    val accountVerified: Boolean,
    val cardHolderAuthentication: Boolean
) : Serializable {
    val token get() = googlePayToken
    val cardHolderAuthenticated get() = cardHolderAuthentication
}
