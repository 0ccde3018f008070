/*
 * Backs the sign-up form. On creation it loads the legal links in a coroutine. registerUser then
 * registers the account, subscribes the address to the newsletter if requested, and emits either
 * the e-mail to continue with or an error code. The LiveData fields are exposed read-only and are
 * written internally through mutable().
 */
package com.telvinor.android.core.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.RegisterUser
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The sign-up form: the legal links, the registration and, if asked for, the newsletter. */
class CreateAccountViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val setNewsletterSubscription: SetNewsletterSubscription,
    private val getLegalInfo: GetLegalInfo,
    private val registerUser: RegisterUser
) : BaseViewModel(configRepository, dispatchers) {

    // The registered e-mail address, once the account exists.
    val proceed: LiveData<String> = SingleLiveEvent()
    /**
     * This stays without a value if the legal info call fails, because only a Success posts here.
     */
    val legalUrls: LiveData<LegalUrls> = MutableLiveData()
    // The web service's error code (UserRegistrationErrorCodes).
    val registrationError: LiveData<Int> = SingleLiveEvent()

    init {
        // Started from init, so the links are requested once for each view model instance.
        launch {
            (getLegalInfo.execute() as? Result.Success)?.let { legalUrls.mutable().postValue(it.value) }
        }
    }

    fun registerUser(email: String, password: String, name: String, subscribeToNewsletter: Boolean) {
        launch {
            // An error without a request error posts RequestError.UNKNOWN_ERROR rather than
            // leaving registrationError unset.
            when (val result = registerUser.execute(RegisterUser.Parameters(email, password, name))) {
                is Result.Success -> {
                    // The subscription call finishes before proceed is posted. Its result is
                    // ignored, so a failed subscription still lets sign-up proceed.
                    if (subscribeToNewsletter) setNewsletterSubscription.execute(SetNewsletterSubscription.Parameters(email, true))
                    // An empty e-mail from the server falls back to the typed one, so "" becomes
                    // the address the user entered.
                    proceed.mutable().postValue(result.value.email.ifEmpty { email })
                }
                is Result.Error -> registrationError.mutable().postValue(result.requestError?.errorCode ?: RequestError.UNKNOWN_ERROR)
            }
        }
    }
}
