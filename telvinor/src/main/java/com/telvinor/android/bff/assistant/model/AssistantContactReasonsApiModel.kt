/*
 * The BFF's shape for assistant contact reasons and their actions. Each field has a default, and
 * restaurantPhoneNumber is the only one that may be null.
 */
package com.telvinor.android.bff.assistant.model

/**
 * One contact reason of the BFF's assistant content.
 */
data class AssistantContactReasonsApiModel(
    val name: String = "",
    val defaultTitle: String = "",
    val defaultDescription: String = "",
    val defaultFooterDescription: String = "",
    val actions: List<AssistantContactActionsApiModel> = emptyList(),
    val zendeskCategory: String = "",
    val contactUsUrl: String = ""
)

/**
 * One action offered under a reason; AssistantContactActionsApiMapper reads only its first four
 * fields.
 */
data class AssistantContactActionsApiModel(
    val name: String = "",
    val type: String = "",
    val title: String = "",
    val restaurantPhoneNumber: String? = null,
    val description: String = "",
    val footerDescription: String = ""
)
