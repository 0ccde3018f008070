/*
 * Resends the account verification e-mail on request and reports, through a one-shot LiveData,
 * whether the send succeeded.
 */
package com.telvinor.android.core.verifyaccount

import androidx.lifecycle.LiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.ResendVerificationEmail
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyAccountViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val resendVerificationEmail: ResendVerificationEmail
) : BaseViewModel(configRepository, dispatchers) {

    // Whether the verification e-mail went out again.
    val verificationMailStatus: LiveData<Boolean> = SingleLiveEvent()

    /**
     * The send runs in a coroutine started by the base view model's launch. Only a Result.Success
     * whose value reports success posts true. An error result, a null value or success false all
     * post false.
     */
    fun verifyAccount(email: String) {
        launch {
            val result = resendVerificationEmail.execute(ResendVerificationEmail.Parameters(email))
            // postValue works from any thread, so the result reaches observers whichever
            // dispatcher launch uses.
            verificationMailStatus.mutable().postValue((result as? Result.Success)?.value?.success == true)
        }
    }
}
