/*
 * Backs the restaurant menu screen. loadMenu fetches the menu and restaurant in one request and,
 * for countries that show an impressum, fetches that alongside it. It then combines the results
 * into a UiState and posts it to menuPageData. The remaining methods pass through to repositories
 * for server time and cached header images. They also read the Photography feature toggle, which
 * the menu page tracking call uses to choose the list type and photo path it reports.
 */
package com.telvinor.android.core.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsPhotoPathMapper
import com.telvinor.android.analytics.AnalyticsRestaurantListTypeMapper
import com.telvinor.android.analytics.CurrentAddress
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.optimizely.featuretoggle.FeatureToggleManager
import com.telvinor.android.optimizely.featuretoggle.Photography
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.showImpressumInMenuList
import com.telvinor.android.repositories.enums.OrderFlow
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.impressum.Impressum
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.uimodel.ConnectionError
import com.telvinor.android.uimodel.InvalidMenuError
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetImpressum
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MenuViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getImpressum: GetImpressum,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val restaurantRepository: RestaurantRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val dispatchers: CoroutineContextProvider,
    private val getOrderFlow: GetOrderFlow,
    private val trackingManager: TrackingManager,
    private val featureToggleManager: FeatureToggleManager,
    private val restaurantListTypeMapper: AnalyticsRestaurantListTypeMapper,
    private val photoPathMapper: AnalyticsPhotoPathMapper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Holds the id passed to the most recent loadMenu call.
     */
    private var restaurantId: String? = null

    // Resolved once, blocking the calling thread on first access
    val orderFlow: OrderFlow by lazy {
        // Only a Result.Success is accepted here; any other result from getOrderFlow makes the
        // cast throw on first access.
        runBlocking {
            (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        }
    }
    /**
     * Exposed read-only; loadMenu writes to it through mutable().
     */
    val menuPageData: LiveData<UiState<MenuPageData>> = MutableLiveData()

    fun loadMenu(restaurantId: String) {
        this.restaurantId = restaurantId
        launch {
            val language = configRepository.currentLanguage
            // The menu request is started before the impressum one so both run concurrently. The
            // impressum is awaited first, but the menu request keeps running meanwhile.
            val menuDeferred = async { getMenuAndRestaurant.execute(MenuParameters(restaurantId, language)) }
            var impressum: Impressum? = null
            // The impressum is only requested for countries that show it in the menu
            with (configRepository.countryLiveData.value) {
                // With no country loaded yet, no impressum request is made and impressum stays
                // null.
                if (this != null && showImpressumInMenuList) {
                    val impressumDeferred = async { getImpressum.execute(ImpressumRequestParameters(restaurantId)) }
                    // Any non-success impressum result becomes null, so an impressum failure never
                    // blocks the menu from showing.
                    impressum = when (val impressumResult = impressumDeferred.await()) {
                        is Result.Success -> impressumResult.value
                        else -> null
                    }
                }
            }
            // Only the menu result decides between success and error. For example, a successful
            // menu with a failed impressum still yields UiState.Success with a null impressum.
            val uistate = when (val result = menuDeferred.await()) {
                is Result.Success -> UiState.Success(
                    MenuPageData(
                            result.value.menu,
                            result.value.restaurant,
                            impressum
                    )
                )
                is Result.Error -> when (result.cause?.errorCode) {
                    // A null cause gives a null errorCode, which falls through to ConnectionError
                    // like any other code apart from MENU_INVALID.
                    RequestErrorType.MENU_INVALID.value -> UiState.Error(InvalidMenuError())
                    else -> UiState.Error(ConnectionError())
                }
            }
            // postValue lets the coroutine publish from whatever dispatcher it runs on. Observers
            // receive the value on the main thread.
            menuPageData.mutable().postValue(uistate)
        }
    }

    /**
     * Passes the current country value as is, which may be null before the country is loaded.
     */
    fun getServerTime() =
        serverTimeRepository.getServerTime(configRepository.countryLiveData.value)

    fun getCachedHeaderImageUrl(restaurantId: String) =
        restaurantRepository.getCachedHeaderImage(restaurantId)

    /**
     * The toggle is looked up per call, keyed by the current country's ISO code.
     */
    fun isPhotographyFeatureEnabled() =
        featureToggleManager.get(Photography(country.isoCode)).isEnabled

    fun trackMenuPage(
        eventTitle: AnalyticsEventTitle,
        currentAddress: CurrentAddress,
        restaurantListItem: RestaurantListItem,
        deliveryType: String
    ) {
        // The photography flag picks the list type. That list type, together with the item's
        // header image URL, then determines the photo path sent with the event.
        val restaurantListType = restaurantListTypeMapper.map(isPhotographyFeatureEnabled())
        trackingManager.trackMenuPage(
            eventTitle,
            currentAddress,
            restaurantListItem,
            deliveryType,
            restaurantListType,
            photoPathMapper.map(restaurantListType, restaurantListItem.headerImageUrl)
        )
    }
}
