/*
 * Describes the support flow to offer, assistant, chat or email, with two nullable configurations:
 * the Zendesk credentials plus personal details, and the assistant's restaurant id and
 * useChatIfAvailable flag; the model itself does not tie either one to the flow.
 */
package com.telvinor.android.domain.support.configuration.model

import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel

enum class SupportFlow {
    ASSISTANT,
    CHAT,
    EMAIL
}

data class SupportTypeDomainModel(
    val flow: SupportFlow,
    val zendeskConfiguration: ZendeskConfigurationDomainModel?,
    val assistantConfiguration: AssistantConfigurationDomainModel?
)

data class ZendeskConfigurationDomainModel(
    val credentials: ZendeskCredentialsDomainModel,
    val zendeskPersonalDetails: ZendeskPersonalDetailsDomainModel
)

data class AssistantConfigurationDomainModel(val restaurantId: String, val useChatIfAvailable: Boolean)
