package com.telvinor.android.data.authentication.datasource

interface JwtDataSource {
    /** The token the backend issues for the signed-in user; throws when it gives none. */
    suspend fun getLegacyToken(country: String, language: String): String
}
