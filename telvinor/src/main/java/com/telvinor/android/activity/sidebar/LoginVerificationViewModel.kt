/*
 * Holds the email, password and code deadline for one verification attempt, and publishes screen
 * state and outcomes through LiveData. init must run first: it stores the credentials and sets
 * expiresAt, which login, startTimer and resendCode all read. login checks the deadline locally
 * before calling AuthenticateUser with the code. resendCode calls AuthenticateUser without a code
 * to get a fresh deadline, then restarts the timer. Before init, expiresAt is 0, so login reports
 * the code as expired at once.
 */
package com.telvinor.android.activity.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.SystemClock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The second sign-in step: the code mailed to the user, valid for a number of minutes. Signing in
 * again with the password sends a new code.
 */
class LoginVerificationViewModel @Inject constructor(
    private val systemClock: SystemClock,
    private val authenticateUser: AuthenticateUser,
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val viewState: LiveData<ViewState> = MutableLiveData()
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<AuthenticationErrorResponse> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = SingleLiveEvent()

    private var email = ""
    private var password = ""
    private var expiresAt = 0L
    /**
     * At most one countdown runs, because startTimer cancels the previous job before launching a
     * new one.
     */
    private var timer: Job? = null

    fun init(durationMinutes: Int, email: String?, password: String?, linkType: AnalyticsLoginVerificationLinkType) {
        this.email = email.orEmpty()
        this.password = password.orEmpty()
        // Minutes times MINUTE is Long arithmetic, so an Int overflow can't happen. For example,
        // 10 minutes at now 1_000 gives expiresAt 601_000.
        expiresAt = systemClock.currentTimeMillis() + durationMinutes * MINUTE
        viewState.mutable().value = ViewState.CODE_VALID
    }

    /**
     * Shows the code as expired once its time is up.
     */
    fun startTimer() {
        timer?.cancel()
        timer = launch {
            // Waits out the remaining time, clamped at zero so an already-passed deadline fires at
            // once. postValue is used because the coroutine may run off the main thread.
            delay(maxOf(0L, expiresAt - systemClock.currentTimeMillis()))
            viewState.mutable().postValue(ViewState.CODE_EXPIRED)
        }
    }

    fun login(code: CharSequence) {
        // The check is strictly greater, so a login at exactly expiresAt is still sent, while an
        // expired code never reaches the network.
        if (systemClock.currentTimeMillis() > expiresAt) {
            viewState.mutable().value = ViewState.CODE_EXPIRED
            return
        }
        launch {
            when (val result = authenticateUser.execute(AuthenticateUser.Parameters(username = email, password = password, verificationCode = code.toString()))) {
                is Result.Success -> when (val response = result.value) {
                    is LoginResponse.Data -> {
                        // Cancelling stops a later CODE_EXPIRED from being posted after a
                        // successful login. Any emergency message is posted before the success
                        // event.
                        timer?.cancel()
                        response.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                        loginSuccess.mutable().postValue(response)
                    }
                    is LoginResponse.VerificationRequired -> viewState.mutable().postValue(ViewState.CODE_INVALID)
                }
                is Result.Error -> if (result.requestError == null) {
                    // An error without requestError posts GENERIC_FAILURE only. An error with
                    // requestError is treated as a rejected code and also marks the state invalid.
                    loginFailure.mutable().postValue(AuthenticationErrorResponse.GENERIC_FAILURE)
                } else {
                    loginFailure.mutable().postValue(AuthenticationErrorResponse.INVALID_CODE)
                    viewState.mutable().postValue(ViewState.CODE_INVALID)
                }
            }
        }
    }

    fun resendCode() {
        launch {
            val result = authenticateUser.execute(AuthenticateUser.Parameters(username = email, password = password))
            val response = (result as? Result.Success)?.value
            if (response is LoginResponse.VerificationRequired) {
                // A missing minutesToExpire counts as 0, so expiresAt becomes now and the
                // restarted timer posts CODE_EXPIRED right away.
                expiresAt = systemClock.currentTimeMillis() + (response.minutesToExpire ?: 0) * MINUTE
                viewState.mutable().postValue(ViewState.CODE_VALID)
                startTimer()
            } else {
                // Any other outcome, whether an error or a different response type, leaves the old
                // deadline in place.
                loginFailure.mutable().postValue(AuthenticationErrorResponse.GENERIC_FAILURE)
            }
        }
    }

    private companion object {
        const val MINUTE = 60_000L
    }
}

enum class ViewState { CODE_VALID, CODE_EXPIRED, CODE_INVALID }
