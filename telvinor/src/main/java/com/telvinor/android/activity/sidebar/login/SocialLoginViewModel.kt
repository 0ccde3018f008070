/*
 * Signs in with a social-login token and routes the answer to one of four event streams.
 * authenticate runs AuthenticateSocialUser inside launch. A signed-in answer goes to loginSuccess,
 * or to connectAccount when its message marks an account with no linked social login. An error
 * logs the user out before loginFailure is posted.
 */
package com.telvinor.android.activity.sidebar.login

import androidx.lifecycle.LiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateSocialUser
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Signs in with a Facebook token. An account that exists without a link to the social account
 * must be confirmed with its password (connectAccount).
 */
class SocialLoginViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val authenticateUser: AuthenticateSocialUser,
    private val logout: Logout
) : BaseViewModel(configRepository, dispatchers) {

    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    /**
     * Carries the response whose account must be linked; the fragment reads the user's e-mail from
     * it to start the linking screen.
     */
    val connectAccount: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<String> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = SingleLiveEvent()

    fun authenticate(socialToken: String, socialType: UserSocialType) {
        launch {
            // A success whose value is not LoginResponse.Data is dropped: the as? cast gives null
            // and no event is posted.
            when (val result = authenticateUser.execute(AuthenticateSocialUser.Parameters(socialToken, socialType))) {
                is Result.Success -> (result.value as? LoginResponse.Data)?.let { data ->
                    data.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                    // Only a message exactly equal to NO_CONNECTED_ACCOUNT routes to
                    // connectAccount. Any other message, null included, counts as a normal
                    // sign-in.
                    if (data.message == NO_CONNECTED_ACCOUNT) connectAccount.mutable().postValue(data) else loginSuccess.mutable().postValue(data)
                }
                is Result.Error -> {
                    // The logout call runs before the failure is posted, so observers see the
                    // failure only after it has returned.
                    logout.javaExecute()
                    // Posts the use case's message as is; it may be null.
                    loginFailure.mutable().postValue(result.message)
                }
            }
        }
    }

    private companion object {
        const val NO_CONNECTED_ACCOUNT = "4"
    }
}
