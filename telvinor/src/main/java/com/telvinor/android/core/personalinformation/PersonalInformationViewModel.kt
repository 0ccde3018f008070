/*
 * init fixes the e-mail address and publishes the login status. getSubscription and
 * setSubscription then call the remote data source with that address. Each request publishes
 * Loading at once and later posts either the result or an Error that carries the switch state from
 * before the request.
 */
package com.telvinor.android.core.personalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.ClearNewsletterOptInCache
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The newsletter switch of the personal information screen, for the shown e-mail address. */
class PersonalInformationViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val dataSource: NewsletterSubscriptionRemoteDataSource,
    private val clearNewsletterOptInCache: ClearNewsletterOptInCache,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val viewState: LiveData<PersonalInformationViewState> = MutableLiveData()

    private var email = ""
    /**
     * The last state the server reported. It starts false, so an error before any success reports
     * false as the previous switch state.
     */
    private var isSubscribed = false

    // A logged-in user's own address, else the one typed before.
    fun init(loggedInEmail: String, emailInEdit: String) {
        email = loggedInEmail.ifEmpty { emailInEdit }
        // The user counts as logged in only when a logged-in address was passed and the user
        // repository also reports logged in.
        viewState.mutable().value = PersonalInformationViewState.LoginStatusRetrieved(loggedInEmail.isNotEmpty() && userRepository.user.isLoggedIn)
    }

    fun setUserEmail(email: String) {
        this.email = email
    }

    fun getUserEmail(): String = email

    fun getSubscription() = request(null)

    fun setSubscription(subscribe: Boolean) = request(subscribe)

    /**
     * A null subscribe only reads the state; true or false also changes it, clears the opt-in
     * cache and yields a message number.
     */
    private fun request(subscribe: Boolean?) {
        val previous = isSubscribed
        viewState.mutable().value = PersonalInformationViewState.Loading
        launch {
            val isLoggedIn = userRepository.user.isLoggedIn
            val response = dataSource.request(NewsletterSubscriptionParameters(email, isLoggedIn, subscribe, country, language))
            val result = response.successBody
            // A missing success body becomes an Error with the request's error, or an
            // IllegalStateException if none was given; isSubscribed keeps its old value.
            if (result == null) {
                viewState.mutable().postValue(
                    PersonalInformationViewState.Error(response.requestError ?: IllegalStateException("newsletter request failed"), previous)
                )
                return@launch
            }
            isSubscribed = result.subscribed
            // The number comes from result.subscribed rather than the requested value, so it
            // reflects what the server reports. For example, logged out and the server says
            // subscribed gives 2 + 1 = 3.
            val message = subscribe?.let {
                clearNewsletterOptInCache.execute()
                (if (isLoggedIn) 0 else 2) + (if (result.subscribed) 1 else 0)
            }
            viewState.mutable().postValue(PersonalInformationViewState.NewsletterPreferenceRetrieved(result.subscribed, message))
        }
    }
}
