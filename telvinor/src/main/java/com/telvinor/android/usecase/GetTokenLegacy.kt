/*
 * Gets a legacy auth token for the current country and language and wraps it in a TResult. execute
 * turns any failure except coroutine cancellation into an error result, which is then mapped to a
 * CommonError. invoke reduces this to the token string, or null on failure.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetTokenLegacy @Inject constructor(
        private val tokenRepository: TokenRepository,
        private val countryRepository: CountryRepository,
        private val languageRepository: LanguageRepository
) {

    suspend fun execute(): TResult<TokenDomainModel, CommonError> = try {
        // A null isoCode makes the assertion throw, and the Throwable branch turns that into an
        // error result. The code is lowercased, so "DE" becomes "de".
        val country = countryRepository.getCountry().isoCode!!.lowercase()
        val language = languageRepository.getCurrentLanguage().iso

        success(LegacyTokenDomainParameters(country, language)
                .let { parameters -> tokenRepository.getLegacyToken(parameters) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(e)
    }.mapThrowableToCommonError()

    /**
     * Any failure in execute gives null here.
     */
    suspend operator fun invoke(): String? = execute().successValueOrNull?.authToken

    data class Parameters(val userToken: String, val userId: String)
}
