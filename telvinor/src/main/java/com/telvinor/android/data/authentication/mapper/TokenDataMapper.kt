/*
 * Wraps the raw token string, unchanged, in the domain token model.
 */
package com.telvinor.android.data.authentication.mapper

import com.telvinor.android.domain.authentication.model.TokenDomainModel
import javax.inject.Inject

class TokenDataMapper @Inject constructor() {
    fun mapToDomain(token: String): TokenDomainModel = TokenDomainModel(token)
}
