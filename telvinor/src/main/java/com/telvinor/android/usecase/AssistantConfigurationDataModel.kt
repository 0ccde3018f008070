package com.telvinor.android.usecase

/** The assistant feature's JSON variable: the order modes and restaurant delivery types it serves. */
data class AssistantConfigurationDataModel(
    val orderModes: List<String> = emptyList(),
    val orderTypes: List<String> = emptyList(),
    val useChatIfAvailable: Boolean = false
)
