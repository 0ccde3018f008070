/*
 * Holds the contact form's UI state. The newsletter subscription status and the application type
 * are fetched in coroutines on the IO dispatcher and posted to LiveData, which the UI observes
 * through the getters. The order flow is fetched once, blocking the caller, and cached for later
 * calls.
 */
package com.telvinor.android.core.contactform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.applicationtype.ApplicationType
import com.telvinor.android.core.applicationtype.GetApplicationType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationParameters
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class ContactFormViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val dataSource: PersonalInformationDataSource,
    private val dispatchers: CoroutineContextProvider,
    private val getApplicationType: GetApplicationType,
    internal val getOrderFlow: GetOrderFlow
) : BaseViewModel(configRepository, dispatchers),
    CoroutineScope {

    /**
     * These fields are created mutable but typed read-only, so observers can't write to them; only
     * this class posts values.
     */
    private val newsletterChecked: LiveData<Boolean> = MutableLiveData()
    private val newsletterError: LiveData<RequestError> = MutableLiveData()
    private val applicationTypeResult: LiveData<ApplicationType> = MutableLiveData()

    /**
     * Launches from this scope run off the main thread, which is why every result is delivered
     * with postValue.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    fun getNewsletterChecked(): LiveData<Boolean> = newsletterChecked
    fun getNewsletterError(): LiveData<RequestError> = newsletterError
    fun getApplicationTypeResult(): LiveData<ApplicationType> = applicationTypeResult

    fun getCurrentCountry(): LiveData<Country> = configRepository.getCountryLiveData()

    fun getSubscriptionStatus(email: String, loggedIn: Boolean) {
        launch {
            val request = dataSource.request(PersonalInformationParameters(
                email, loggedIn, null, country, language))

            // A body posts the subscription flag. An error posts false and the error itself. If a
            // response carries both, false is posted last and is the value observers keep. If it
            // carries neither, nothing is posted.
            request.successBody?.let {
                mutable(newsletterChecked).postValue(it.isSubscribed)
            }
            if (request.requestError != null) mutable(newsletterChecked).postValue(false)
            request.requestError?.let { mutable(newsletterError).postValue(it) }
        }
    }

    fun requestApplicationType(applicationId: String) {
        // The use case runs in this ViewModel's scope, off the calling thread. Any non-success result
        // falls back to ApplicationType.OTHER.
        launch {
            val result = getApplicationType.execute(GetApplicationType.Parameters(applicationId))

            when (result) {
                is Result.Success -> mutable(applicationTypeResult).postValue(result.value)
                else -> mutable(applicationTypeResult).postValue(ApplicationType.OTHER)
            }
        }
    }

    /**
     * The first call blocks the calling thread until the use case returns, and later calls reuse
     * the cached value. A non-success result makes the cast throw, and because lazy caches no
     * failed initialization, the next call runs the use case again.
     */
    fun getOrderFlow(): OrderFlow = orderFlowDelegate.value

    private val orderFlowDelegate = lazy {
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        }
    }
}
