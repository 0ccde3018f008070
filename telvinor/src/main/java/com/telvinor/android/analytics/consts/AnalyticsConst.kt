package com.telvinor.android.analytics.consts

import com.telvinor.android.analytics.AnalyticsEventTitle

object AnalyticsConst {
    val EVENT_SHOW_YOUTUBE_PLAYER = AnalyticsEventTitle("show_youtube_player")
    val EVENT_HAS_CLICKED_TRY_AGAIN = AnalyticsEventTitle("has_clicked_try_again")
    val EVENT_HAS_CLICKED_ADD_TIP = AnalyticsEventTitle("has_clicked_add_tip")
    val EVENT_HAS_ADDED_TIP = AnalyticsEventTitle("has_added_tip")
    val EVENT_HAS_CLICKED_TIPPING_INFO = AnalyticsEventTitle("has_clicked_tipping_info")
    val EVENT_HAS_CLICKED_CUSTOMER_SUPPORT_LINK_AT_TIPPING_INFO = AnalyticsEventTitle("has_clicked_customer_support_link_at_tipping_info")
}
