/*
 * Ways a user can contact support from the assistant, as analytics values.
 */
package com.telvinor.android.domain.analytics.model.assistant

enum class AssistantContactTypeTracking {
    CHAT,
    EMAIL,
    CONTACT_FORM
}
