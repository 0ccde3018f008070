package com.telvinor.android.activity.sidebar.login

import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.domain.user.UserSocialType
import javax.inject.Inject

/**
 * The way the user signed in, as analytics records it.
 */
class AnalyticsLoginTypeMapper @Inject constructor() {
    fun map(socialType: UserSocialType): AnalyticsAuthMethod = when (socialType) {
        UserSocialType.EMAIL -> AnalyticsAuthMethod.EMAIL
        UserSocialType.Facebook -> AnalyticsAuthMethod.FACEBOOK
    }
}
