package com.telvinor.android.domain.support.assistant.model

import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel

/**
 * Chat credentials and the user's details for the assistant; both are null when self help is off.
 */
data class ZendeskConfigurationDomainModel(
    val countryEmail: String,
    val zendeskCredentials: ZendeskCredentialsDomainModel?,
    val personalDetails: ZendeskPersonalDetailsDomainModel?
) {
    val zendeskPersonalDetails: ZendeskPersonalDetailsDomainModel?
        get() = personalDetails

    val customerSupportEmailAddress: String
        get() = countryEmail
}
