/*
 * Returns the repository's current language, reading the property again on each call rather than
 * caching it.
 */
package com.telvinor.android.domain.language.usecase

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.language.repository.LanguageRepository
import javax.inject.Inject

class GetLanguage @Inject constructor(
    private val languageRepository: LanguageRepository
) {
    fun execute(): Language = languageRepository.currentLanguage
}
