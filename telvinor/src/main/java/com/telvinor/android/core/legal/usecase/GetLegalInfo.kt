/*
 * Asks the legal-URL repository for the URLs in the language held by the config repository and
 * wraps the body as a success. With no body the result is an error carrying the response's
 * requestError, which may be null; LegalViewModel then builds one of its own.
 */
package com.telvinor.android.core.legal.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.config.LegalUrlsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The legal pages' addresses for the current country, in the app language.
class GetLegalInfo @Inject constructor(
    private val configRepository: ConfigRepository,
    private val legalUrlsRepository: LegalUrlsRepository
) : NoParamsResultUseCase<LegalUrls>() {

    override suspend fun execute(): Result<LegalUrls> {
        val response = legalUrlsRepository.getLegalUrls(configRepository.currentLanguage.iso)
        return response.successBody?.let { Result.Success(it) } ?: Result.Error(requestError = response.requestError)
    }
}
