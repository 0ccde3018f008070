/*
 * Loads the assistant content for an order from the repository, adding the current country ISO
 * code and language ISO code. It returns the content as a TResult whose errors are converted to
 * CommonError.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetAssistantContent @Inject constructor(
    private val assistantRepository: AssistantRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) {

    /**
     * username and userEmail may be null and are handed to the repository as they are.
     */
    data class Parameters(val orderId: String, val username: String?, val userEmail: String?)

    suspend fun execute(parameters: Parameters): TResult<AssistantDomainModel, CommonError> = try {
        success(
            assistantRepository.getAssistant(
                parameters.orderId,
                parameters.username,
                parameters.userEmail,
                countryRepository.getCountry().isoCode,
                languageRepository.currentLanguage.iso
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Every other throwable becomes an error result, which mapThrowableToCommonError then
        // converts to a CommonError.
        error(e)
    }.mapThrowableToCommonError()
}
