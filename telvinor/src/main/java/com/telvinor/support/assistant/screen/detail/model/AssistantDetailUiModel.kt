package com.telvinor.support.assistant.screen.detail.model

/** One contact reason: its texts, the actions offered for it and an optional footer link. */
data class AssistantDetailUiModel(
    val header: String,
    val description: String,
    val actions: List<Action>,
    val footerUiModel: FooterUiModel?,
    val restaurantNumber: String?,
    val contactUsUrl: String
) {
    /** A row or link; without an action it is shown as text only. */
    data class Action(val text: String, val action: (() -> Unit)?)

    data class FooterUiModel(val description: String, val action: Action?)
}
