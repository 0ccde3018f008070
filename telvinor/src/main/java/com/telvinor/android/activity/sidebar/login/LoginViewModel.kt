/*
 * Signs a user in with e-mail and password and reports the outcome through four event streams.
 * authenticateUser runs the AuthenticateUser use case inside launch. A signed-in result records
 * two analytics events before loginSuccess is posted. A verification request posts the code
 * lifetime in minutes. An error posts either an emergency message or a RequestError to
 * loginFailure. The caller gets no return value and must observe the streams.
 */
package com.telvinor.android.activity.sidebar.login

import androidx.lifecycle.LiveData
import com.telvinor.android.activity.content.AnalyticsReferralConverter
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.requests.RequestHelper
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Signs in with e-mail and password. The answer is the signed-in user, the request for a
 * verification code (two-factor) or an error.
 */
class LoginViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val authenticateUser: AuthenticateUser,
    private val loginTypeMapper: AnalyticsLoginTypeMapper,
    private val analyticsReferralConverter: AnalyticsReferralConverter
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed as read-only LiveData, so observers cannot post to them. The view model writes them
     * through mutable().
     */
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<RequestError> = SingleLiveEvent()
    /**
     * Carries the number of minutes the verification code stays valid, or DEFAULT_CODE_MINUTES
     * when the response gives none.
     */
    val twoFactorAuthenticationResult: LiveData<Int> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = SingleLiveEvent()

    /**
     * linkType, referralScreen and deliveryType feed only the analytics calls, not the sign-in
     * request itself. A null deliveryType is tracked as an empty string.
     */
    fun authenticateUser(
        email: CharSequence,
        password: CharSequence,
        linkType: AnalyticsLoginVerificationLinkType,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?
    ) {
        launch {
            // The CharSequence inputs are turned into Strings for the use-case parameters.
            val result = authenticateUser.execute(AuthenticateUser.Parameters(username = email.toString(), password = password.toString()))
            // In the error branch an emergency message takes precedence, and nothing then goes to
            // loginFailure. Otherwise the error code becomes the text code: errorCode 401 gives
            // "401". A missing requestError gives RequestHelper.CONNECTION_ERROR with
            // result.message as the text.
            when (result) {
                is Result.Success -> when (val response = result.value) {
                    is LoginResponse.Data -> {
                        // Posted before loginSuccess, so a message that comes with a successful
                        // sign-in is delivered as well.
                        response.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                        trackingManager.trackLogin(
                            analyticsTitleManager.login, loginTypeMapper.map(response.user.socialType),
                            analyticsReferralConverter.convert(referralScreen.screenName)
                        )
                        // The checkout type is V2 only for the CHECKOUT link type; every other
                        // link type records NOT_APPLICABLE.
                        trackingManager.trackHasValidSignIn(
                            analyticsTitleManager.hasValidSignIn, referralScreen, deliveryType.orEmpty(),
                            if (linkType == AnalyticsLoginVerificationLinkType.CHECKOUT) AnalyticsCheckoutType.V2 else AnalyticsCheckoutType.NOT_APPLICABLE
                        )
                        // Posted last, after both analytics calls have run.
                        loginSuccess.mutable().postValue(response)
                    }
                    is LoginResponse.VerificationRequired ->
                        twoFactorAuthenticationResult.mutable().postValue(response.minutesToExpire ?: DEFAULT_CODE_MINUTES)
                }
                is Result.Error -> if (result.emergencyMessage != null) emergencyMessage.mutable().postValue(result.emergencyMessage) else loginFailure.mutable().postValue(
                    RequestError(
                        result.requestError?.errorCode?.toString() ?: RequestHelper.CONNECTION_ERROR,
                        result.requestError?.message ?: result.message
                    )
                )
            }
        }
    }

    private companion object {
        /**
         * Used when VerificationRequired has a null minutesToExpire, so null gives 10. A response
         * value of 5 is passed through unchanged.
         */
        const val DEFAULT_CODE_MINUTES = 10
    }
}
