/*
 * Fetches the legal URLs for the app's current language and returns the address stored under the
 * FAQ key, which is the string form of LegalInfoType.FAQ.type. A missing body or a missing FAQ
 * entry gives an error carrying the response's requestError, which may itself be null.
 */
package com.telvinor.android.core.helpcenter

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.util.Result
import javax.inject.Inject

// The help center is the current country's FAQ page in the app language.
class GetHelpCenterUrl @Inject constructor(
    countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val legalUrlsRepository: LegalUrlsRepository
) : NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> {
        val response = legalUrlsRepository.getLegalUrls(languageRepository.currentLanguage.iso)
        return response.successBody?.urls?.get(LegalInfoType.FAQ.type.toString())?.let { Result.Success(it) }
            ?: Result.Error(requestError = response.requestError)
    }
}
