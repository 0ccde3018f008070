package com.telvinor.android.domain.authentication.model

/** A JSON web token for the web views of the pay wallet. */
data class TokenDomainModel(val authToken: String)
