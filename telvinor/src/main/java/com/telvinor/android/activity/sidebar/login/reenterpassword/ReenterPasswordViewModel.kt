package com.telvinor.android.activity.sidebar.login.reenterpassword

import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.AuthenticateUser
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.AccessibilityUtils

/**
 * Only its Dagger factory builds it; the re-enter-password screen runs on ConnectSocialAccountViewModel.
 */
class ReenterPasswordViewModel(
    authenticateUser: AuthenticateUser,
    logout: Logout,
    trackingManager: TrackingManager,
    accessibilityUtils: AccessibilityUtils,
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers)
