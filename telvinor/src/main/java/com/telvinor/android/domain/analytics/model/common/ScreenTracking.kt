/*
 * Screens named in analytics events; ASSISTANT is the only constant.
 */
package com.telvinor.android.domain.analytics.model.common

enum class ScreenTracking {
    ASSISTANT
}
