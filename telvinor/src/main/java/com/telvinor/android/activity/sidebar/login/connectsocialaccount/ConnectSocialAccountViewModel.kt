/*
 * Re-checks the user's password for a social sign-in and reports the outcome through two LiveData
 * fields, or else drops a social session on leaving. reenterPassword runs the authentication use
 * case in a coroutine and posts the result to exactly one of the two fields.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import androidx.lifecycle.LiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.tools.AccessibilityUtils
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Links a social sign-in to the existing account of the same e-mail: the account's password
 * confirms it.
 */
class ConnectSocialAccountViewModel @Inject constructor(
    private val authenticateUser: AuthenticateUser,
    private val logout: Logout,
    private val accessibilityUtils: AccessibilityUtils,
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Both fields are exposed read-only; values reach them only through mutable(), so observers
     * cannot push results themselves.
     */
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<RequestError?> = SingleLiveEvent()

    fun isAccessibilityEnabled() = accessibilityUtils.isAccessibilityEnabled()

    fun reenterPassword(password: CharSequence, email: String) {
        launch {
            // The e-mail goes in as the username, and the CharSequence is copied to a String for
            // the use case.
            val result = authenticateUser.execute(AuthenticateUser.Parameters(username = email, password = password.toString()))
            // Success needs both a Result.Success and a LoginResponse.Data inside it; a success
            // carrying any other type counts as a failure.
            val data = (result as? Result.Success)?.value as? LoginResponse.Data
            // Failure posts the RequestError of a Result.Error, or null when the result was
            // neither an error nor usable data.
            if (data != null) loginSuccess.mutable().postValue(data) else loginFailure.mutable().postValue((result as? Result.Error)?.requestError)
        }
    }

    /**
     * Leaving without the password drops the half finished social sign-in.
     */
    fun logout(socialType: UserSocialType) {
        // An EMAIL sign-in is left untouched; only the other social types call the logout use
        // case.
        if (socialType != UserSocialType.EMAIL) logout.javaExecute()
    }
}
