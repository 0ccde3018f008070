/*
 * startTasks() runs the start-up sequence in one coroutine. Each run posts at most one outcome:
 * emergencyMessage, configError or loadingFinished. Steps after the country check are used only
 * for tracking and for loading payment methods, and their failures do not stop the run.
 * retryTasks() runs the whole sequence again from the language step.
 */
package com.telvinor.android.core.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The start-up tasks: the language, the countries and the selected country, then the order mode and the payment
 * methods. A failed configuration request ends in configError, a message from the web service in
 * emergencyMessage, success in loadingFinished.
 */
class SplashViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val languageRepository: LanguageRepository,
    private val getOrderMode: GetOrderMode,
    getOrderFlow: GetOrderFlow,
    private val loadPaymentMethods: LoadPaymentMethods,
    userFlagRepository: UserFlagRepository,
    private val clientRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * The three outcomes are private and exposed through getters as read-only LiveData, so
     * observers cannot post to them.
     */
    private val loadingFinished: LiveData<Unit> = SingleLiveEvent()
    private val configError: LiveData<RequestError> = SingleLiveEvent()
    private val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData()

    fun getLoadingFinished() = loadingFinished

    fun getConfigError() = configError

    fun getEmergencyMessage() = emergencyMessage

    /**
     * A retry runs the full sequence again, not only the part that failed.
     */
    fun retryTasks() = startTasks()

    fun startTasks() {
        // the stored (or the device's) language gives the texts
        languageRepository.setCurrentLanguage(languageRepository.currentLanguage)
        launch {
            val response = configRepository.loadCountries()
            // The emergency message is checked before the success body. A response with both a
            // message and countries shows only the message and stops there.
            response.emergencyMessage?.let {
                emergencyMessage.mutable().postValue(it)
                return@launch
            }
            // Read after loadCountries so that the selected country reflects the freshly loaded
            // list.
            val country = configRepository.country
            // Continuing needs both a country list and a selected country. Either one missing ends
            // the run as a configuration error.
            if (response.successBody == null || country == null) {
                // When the response has no error of its own, for example a missing body with a
                // null requestError, a code 0 "no countries" error is posted.
                configError.mutable().postValue(response.requestError ?: RequestError(0, "no countries"))
                return@launch
            }
            trackingManager.setCountry(country.isoCode)
            // The delivery type is set only when the order mode call succeeds. If it fails,
            // tracking is left unchanged and the run goes on.
            getOrderMode.execute().successValue()?.let { trackingManager.setDeliveryType(analyticsDeliveryTypeMapper.map(it)) }
            val user = userRepository.user
            // Example: a logged-in Facebook user gives FACEBOOK. Any other logged-in user,
            // whatever the social type, gives EMAIL. A guest gives SIGNED_OUT.
            trackingManager.setLoginStatus(
                when {
                    !user.isLoggedIn -> AnalyticsAuthMethod.SIGNED_OUT
                    user.socialType == UserSocialType.Facebook -> AnalyticsAuthMethod.FACEBOOK
                    else -> AnalyticsAuthMethod.EMAIL
                }
            )
            // The shared id is set only when a client id exists.
            clientRepository.clientId?.let(trackingManager::setSharedId)
            // This call finishes before loadingFinished is posted. Its result is not checked, so a
            // failure here still ends in success.
            loadPaymentMethods.execute()
            loadingFinished.mutable().postValue(Unit)
        }
    }
}
