package com.telvinor.android.repositories.config

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.service.IRequestParameters
import java.util.Locale

/**
 * The countries configuration in one language; lastModifiedDate makes the request conditional.
 */
data class ConfigParameters(
    val language: Language = Language.getByIso(Locale.getDefault().language),
    var lastModifiedDate: String? = null
) : IRequestParameters
