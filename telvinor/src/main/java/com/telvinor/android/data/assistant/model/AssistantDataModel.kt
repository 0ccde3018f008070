package com.telvinor.android.data.assistant.model

/** The assistant API's help content for one order. */
data class AssistantDataModel(
    val title: String,
    val description: String,
    val statusImage: String?,
    val contactReasons: List<AssistantContactReasonsDataModel>,
    val orderType: String?,
    val orderStatus: String?,
    val etaExceeded: Boolean?
)
