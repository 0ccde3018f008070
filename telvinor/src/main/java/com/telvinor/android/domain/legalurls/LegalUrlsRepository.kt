package com.telvinor.android.domain.legalurls

import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.service.RequestResponse

/** The addresses of the legal texts (terms, privacy, imprint). */
interface LegalUrlsRepository {

    /** The addresses for the current country, with the texts in the given language. */
    suspend fun getLegalUrls(languageIso: String): RequestResponse<LegalUrls>
}
