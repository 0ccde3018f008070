package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsScreenName
import javax.inject.Inject

/**
 * The screen a sign-in was opened from, as passed between screens, to its analytics screen name.
 */
class AnalyticsReferralConverter @Inject constructor() {
    fun convert(referralScreen: String?): AnalyticsScreenName =
        AnalyticsScreenName[referralScreen.orEmpty()] ?: AnalyticsScreenName.UNDEFINED
}
