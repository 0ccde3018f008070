package com.telvinor.android.repositories.newsletter.parameter

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

/** listMonk null only reads the subscription, true or false changes it. */
data class NewsletterSubscriptionParameters(
    val email: String,
    val isAuthenticated: Boolean,
    val listMonk: Boolean?,
    val country: Country,
    val language: Language
) : IRequestParameters
