/*
 * init() marks the model as initialized and runs onAuthenticationChanged(). That method loads the
 * loyalty points and the first wallet allowance in one coroutine and posts both to LiveData.
 * Sorting the country list and changing the country block the calling thread with runBlocking.
 * Payment methods and legal info load in the background. Stamp card visibility is computed again
 * each time it is read. checkGoogleSignInAccessStatus sets its LiveData directly with value, not
 * postValue, so LiveData requires it to run on the main thread.
 */
package com.telvinor.android.core.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowanceoverview.models.TakeawayPayStatusUiModel
import com.telvinor.android.core.country.GetSortedCountries
import com.telvinor.android.core.country.SetCountry
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.GetUserInfo
import com.telvinor.android.util.Result
import com.telvinor.android.util.successValue
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The side menu: loyalty points and pay wallet balance of the logged-in user, the countries to
 * switch to and the stamp cards entry.
 */
class SidebarViewModel @Inject constructor(
    dispatchers: CoroutineContextProvider,
    configRepository: ConfigRepository,
    private val getLoyaltyPointsInfo: GetLoyaltyPointsInfo,
    private val userRepository: UserRepository,
    private val setCountry: SetCountry,
    private val loadPaymentMethods: LoadPaymentMethods,
    private val getUserInfo: GetUserInfo,
    private val getLegalInfo: GetLegalInfo,
    private val sortCountries: GetSortedCountries,
    private val getStampCardFeature: GetStampCardFeature,
    featureFlagClient: FeatureFlagClient,
    commonAnalyticsInteractor: CommonAnalyticsInteractor
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Becomes true in init() and never goes back to false. Callers can check it to avoid running
     * the first load twice.
     */
    var initialized = false
        private set
    /**
     * Empty until sortCountryList() runs. It is also empty if sorting fails.
     */
    var sortedCountries: List<Country> = emptyList()
        private set
    val loyaltyPoints: LiveData<GetLoyaltyPointsInfo.LoyaltyPointsInfo?> = MutableLiveData()
    val loyaltyPointsError: LiveData<RequestError?> = MutableLiveData()
    val takeawayPayStatus: LiveData<TakeawayPayStatusUiModel> = MutableLiveData()
    val googleSignInAccessRevoked: LiveData<Boolean> = MutableLiveData()

    // Stamp cards show for logged-in users, and for guests when the feature allows it.
    val shouldShowStampCardsAsync: Deferred<Boolean>
        get() = async {
            // Each read of this getter starts a new async job and runs the feature use case again.
            // Read it once and await that Deferred.
            val feature = getStampCardFeature.execute().value
            // Example: feature enabled, guest user, guest access off gives false. The same feature
            // with a logged-in user gives true.
            feature.isEnabled && (userRepository.user.isLoggedIn || feature.isEnabledForGuestUsers)
        }

    /**
     * Sets the flag first and then loads the user-dependent data, the same way as after a login or
     * logout.
     */
    fun init() {
        initialized = true
        onAuthenticationChanged()
    }

    fun onAuthenticationChanged() {
        launch {
            // A success updates only loyaltyPoints, and an error updates only loyaltyPointsError.
            when (val result = getLoyaltyPointsInfo.execute()) {
                is Result.Success -> loyaltyPoints.mutable().postValue(result.value)
                is Result.Error -> loyaltyPointsError.mutable().postValue(result.requestError)
            }
            // Only the first allowance is used. A failed user info call, missing allowances or an
            // empty list all give null.
            val allowance = getUserInfo.execute().successValue()?.allowances?.firstOrNull()
            val country = configRepository.country
            // With no allowance or no selected country the status is Unavailable. Otherwise the
            // amount is formatted for the country and language. The flag is true only for amounts
            // above zero, for example 12.50 gives true and 0 gives false.
            takeawayPayStatus.mutable().postValue(
                if (allowance == null || country == null) TakeawayPayStatusUiModel.Unavailable
                else TakeawayPayStatusUiModel.Activated(
                    allowance.amount.asCurrencyString(country.isoCode, language.iso, country.defaultLanguage.iso),
                    allowance.amount.signum() > 0
                )
            )
        }
    }

    // Loads the legal pages' addresses ahead, so the pages open without waiting.
    fun fetchLegalUrls() {
        // The result is not used here. The call runs only so the legal info is fetched ahead of
        // time.
        launch { getLegalInfo.execute() }
    }

    fun sortCountryList() {
        // Blocks the caller until sorting finishes. A failed result leaves sortedCountries empty
        // rather than keeping the old list.
        sortedCountries = runBlocking { sortCountries.execute() }.successValue() ?: emptyList()
    }

    // A new country has its own payment methods.
    fun changeCountry(country: Country) {
        // runBlocking makes setCountry return before the payment methods load starts, so that load
        // begins after the country change.
        runBlocking { setCountry.execute(SetCountry.Parameters(country)) }
        // Runs in the background and its result is not used.
        launch { loadPaymentMethods.execute() }
    }

    // Access ends when the user logged in with a Google account that is no longer signed in.
    fun checkGoogleSignInAccessStatus(account: GoogleSignInAccount?) {
        val user = userRepository.user
        // Example: a logged-in user whose social type is neither EMAIL nor Facebook, with a null
        // account, gives true. A guest, or a user with a non-null account, gives false.
        googleSignInAccessRevoked.mutable().value =
            user.isLoggedIn && user.socialType != UserSocialType.EMAIL && user.socialType != UserSocialType.Facebook && account == null
    }

    /**
     * Tracks a restaurant list page view, always with the V1 list type.
     */
    fun trackRestaurantList(title: AnalyticsEventTitle) =
        trackingManager.trackRestaurantListPage(title, AnalyticsRestaurantListType.V1)
}
