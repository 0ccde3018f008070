package com.telvinor.android.domain.support.chat.model

/**
 * The Zendesk chat account, read from the chat feature's JSON variable.
 */
data class ZendeskCredentialsDomainModel(
    val accountKey: String,
    val appIdentifier: String,
    val department: String,
    val scooberDepartment: String,
    val tags: List<String>?,
    val supportedFlows: List<SupportedFlow>
) {
    enum class SupportedFlow {
        SIDE_MENU,
        ORDER_SCREEN,
        ASSISTANT
    }
}

/** The account's tags plus the tags that describe this chat. */
fun ZendeskCredentialsDomainModel.getAllTags(
    orderNumber: String?,
    isScooberOrder: Boolean,
    isInApp: Boolean,
    language: String,
    zendeskCategory: String? = null
): List<String> = tags.orEmpty() + listOfNotNull(
    orderNumber?.takeIf { it.isNotEmpty() },
    if (isScooberOrder) "scoober" else null,
    if (isInApp) "in_app" else null,
    language,
    zendeskCategory
)
