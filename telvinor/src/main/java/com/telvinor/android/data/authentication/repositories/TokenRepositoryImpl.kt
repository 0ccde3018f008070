/*
 * Gets the legacy token for the parameters' country and language from the JWT data source and
 * wraps it in the domain token model.
 */
package com.telvinor.android.data.authentication.repositories

import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.authentication.mapper.TokenDataMapper
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters
import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(
    private val jwtDataSource: JwtDataSource,
    private val tokenDataMapper: TokenDataMapper
) : TokenRepository {
    /**
     * Makes one data source call per invocation, with no caching. Anything that call throws, such
     * as for a missing token, reaches the caller.
     */
    override suspend fun getLegacyToken(parameters: LegacyTokenDomainParameters): TokenDomainModel =
        tokenDataMapper.mapToDomain(jwtDataSource.getLegacyToken(parameters.country, parameters.language))
}
