package com.telvinor.android.core.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.core.CoroutineContextProvider
import com.telvinor.android.core.restaurants.IRestaurantsViewModel.EmptyState
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.ConfigParameters
import com.telvinor.android.repositories.config.CountriesRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.telvinor.android.domain.country.model.Country as DomainCountry

/**
 * The newarch restaurants screen: the restaurants around a location, for delivery or pickup, in
 * the chosen order.
 */
class RestaurantsViewModel @Inject constructor(
    private val countriesRepository: CountriesRepository,
    private val restaurantListRepository: RestaurantListRepository,
    private val dispatchers: CoroutineContextProvider
) : ViewModel(), IRestaurantsViewModel, CoroutineScope {

    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext + dispatchers.IO

    val currentCountry: LiveData<Country?> = countriesRepository.getCurrentCountry()

    @get:JvmName("currentCountryValue")
    val currentCountry_2: Country? get() = currentCountry.value

    // The countries offered, once loaded.
    var currentConfig: List<Country>? = null
        private set

    val restaurants: LiveData<RestaurantList?> = MutableLiveData()
    val deliveryType: LiveData<DeliveryType?> = MutableLiveData(DeliveryType.DELIVERY)
    private val sortingValue = MutableLiveData(SortingValue.RELEVANT)
    val filteredRestaurants: LiveData<RestaurantList?> = MediatorLiveData<RestaurantList?>().apply {
        addSource(restaurants) { value = filter() }
        addSource(deliveryType) { value = filter() }
        addSource(sortingValue) { value = filter() }
    }
    val requestError: LiveData<RequestError?> = SingleLiveEvent()
    val emptyState: LiveData<EmptyState> = MediatorLiveData<EmptyState>().apply {
        value = EmptyState.NO_LOCATION
        addSource(filteredRestaurants) { filtered ->
            value = when {
                restaurants.value == null -> EmptyState.NO_LOCATION
                restaurants.value.isNullOrEmpty() -> EmptyState.NO_REQUEST_RESULTS
                filtered.isNullOrEmpty() -> EmptyState.NO_FILTER_RESULTS
                else -> EmptyState.NONE
            }
        }
    }
    private val loading = MutableLiveData(false)

    init {
        launch { currentConfig = runCatching { countriesRepository.get(ConfigParameters()) }.getOrNull() }
    }

    fun getCurrentCountry_2(): Country? = currentCountry_2

    fun isLoading(): LiveData<Boolean> = loading

    fun loadRestaurants(location: RestaurantListLocation) {
        val country = currentCountry_2 ?: return
        loading.value = true
        launch {
            val response = restaurantListRepository.get(
                RestaurantListParameters(location, country.toDomain(), country.defaultLanguage, false)
            )
            response.successBody?.let { body ->
                (restaurants as MutableLiveData).postValue(body.restaurantsList.orEmpty().toRestaurantList().withCuisines(country.cuisines))
            }
            response.requestError?.let { (requestError as MutableLiveData).postValue(it) }
            loading.postValue(false)
        }
    }

    fun updateDeliveryType(deliveryType: DeliveryType) {
        (this.deliveryType as MutableLiveData).value = deliveryType
    }

    fun updateSortingValue(sortingValue: SortingValue) {
        this.sortingValue.value = sortingValue
    }

    private fun filter(): RestaurantList? {
        val list = restaurants.value ?: return null
        val orderMode = if (deliveryType.value == DeliveryType.PICKUP) OrderMode.PICKUP else OrderMode.DELIVERY
        return list.filter(orderMode).sortedBy(sortingValue.value ?: SortingValue.RELEVANT)
    }

    private fun Country.toDomain() = DomainCountry(
        isoCode, countryInternalCode, platformName, name, sitecode, siteUrl, languages, cuisines, logoUrl,
        customerSupportEmail, twitter, pickupEnabled, loyaltyShopVersion, loyaltyShopName, lenientPostcodeRegex,
        strictPostcodeRegex, parentPostcodeRegex, autocompleteInfo,
        recurringPaymentsEnabled = recurringPaymentsEnabled, isDriverTippingEnabled = isDriverTippingEnabled,
        filterConfiguration = filterConfiguration
    )
}
