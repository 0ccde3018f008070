package com.telvinor.android.domain.authentication.repositories

import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters

interface TokenRepository {
    /** Exchanges the signed-in user's web service credentials for a token. */
    suspend fun getLegacyToken(parameters: LegacyTokenDomainParameters): TokenDomainModel
}
