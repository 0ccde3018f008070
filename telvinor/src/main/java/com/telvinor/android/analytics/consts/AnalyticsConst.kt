/*
 * Shared event titles as AnalyticsEventTitle constants, each wrapping a fixed snake_case name that
 * callers reuse instead of retyping it.
 */
package com.telvinor.android.analytics.consts

import com.telvinor.android.analytics.AnalyticsEventTitle

object AnalyticsConst {
    val EVENT_SHOW_YOUTUBE_PLAYER = AnalyticsEventTitle("show_youtube_player")
    val EVENT_HAS_CLICKED_CUSTOMER_SUPPORT_LINK_AT_TIPPING_INFO = AnalyticsEventTitle("has_clicked_customer_support_link_at_tipping_info")
}
