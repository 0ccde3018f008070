package com.telvinor.android.checkout.newsletteroptin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.successValue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** The newsletter opt-in at checkout: hidden for a subscribed e-mail address, otherwise a switch. */
class NewsletterOptInViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getNewsletterSubscription: GetNewsletterSubscription,
    private val getNewsletterOptInState: GetNewsletterOptInState,
    private val setNewsletterOptInState: SetNewsletterOptInState,
    private val getOrderMode: GetOrderMode,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    private val subscribed = MutableLiveData(false)
    val optedIn: LiveData<Boolean> = MutableLiveData()

    fun isSubscribed(): LiveData<Boolean> = subscribed

    /** Checks the subscription of [email] (the user's own when empty) and the stored opt-in. */
    fun load(email: String) {
        launch {
            subscribed.postValue(getNewsletterSubscription.execute(email).successValue()?.subscribed == true)
            // read on the main thread, where a tap on the switch is stored, so an older value never undoes the user's choice
            withContext(dispatchers.main) { optedIn(getNewsletterOptInState.execute().successValue() == true) }
        }
    }

    fun setOptedIn(optedIn: Boolean, consentMessage: AnalyticsCampaignBanner.ConsentMessage?) {
        // stored at once, on the tap's thread (the store does not suspend), before a load can read the stored value
        launch(start = CoroutineStart.UNDISPATCHED) {
            setNewsletterOptInState.execute(optedIn)
            val orderMode = getOrderMode.execute().successValue() ?: return@launch
            consentMessage?.let {
                trackingManager.trackHasUpdatedMarketingSubscription(
                    analyticsTitleManager.hasUpdatedMarketingSubscription, AnalyticsScreenName.CHECKOUT, optedIn.toString(),
                    deliveryTypeMapper.map(orderMode), AnalyticsCheckoutType.V2, it
                )
            }
        }
    }
}
