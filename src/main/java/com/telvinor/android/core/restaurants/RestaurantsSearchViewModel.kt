/*
 * Holds the restaurant list for a search screen and republishes a filtered card list whenever the
 * restaurants, the order mode or the query change. setRestaurants stores the list. Three mediator
 * sources send each change to applyFilters. applyFilters narrows the list by order mode, searches
 * it by query, applies the current country's cuisines and converts the result to cards. Order mode
 * starts as delivery.
 */
package com.telvinor.android.core.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.core.restaurantlist.toCardList
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import javax.inject.Inject

class RestaurantsSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {
    val currentCountry: Country? = configRepository.getCountry()

    val allRestaurants: LiveData<RestaurantList> = MutableLiveData()
    val searchResults: LiveData<List<RestaurantListCard.Restaurant>> = MediatorLiveData()

    /**
     * Posted rather than set, so the value stays null until the main thread runs the post; until
     * then getDefaultList yields null and applyFilters publishes nothing.
     */
    val orderMode: LiveData<OrderMode> = MutableLiveData<OrderMode>().apply {
        postValue(OrderMode.DELIVERY)
    }
    val query: LiveData<String> = MutableLiveData()

    val fragmentVisible: LiveData<Boolean> = MutableLiveData()

    init {
        mediator(searchResults).addSource(allRestaurants) { applyFilters() }
        mediator(searchResults).addSource(orderMode) { applyFilters() }
        mediator(searchResults).addSource(query) { applyFilters() }
    }

    /**
     * Null while either the order mode or the restaurant list is still unset, which makes
     * applyFilters return without posting.
     */
    private fun getDefaultList() = orderMode.value?.let { allRestaurants.value?.filter(it) }

    fun setRestaurants(restaurants: RestaurantList) {
        // Each restaurant is stored with promoted visibility turned off; the posted list then
        // reaches applyFilters through the mediator source on allRestaurants.
        mutable(allRestaurants)
            .postValue(restaurants
                .map { it.withPromotedVisible(false) }
                .toRestaurantList())
    }

    private fun applyFilters() {
        val defaultList = getDefaultList() ?: return

        mutable(searchResults)
            .postValue(defaultList
                .search(query.value ?: "")
                .withCuisines(
                    currentCountry?.cuisines.orEmpty()
                )
                .toCardList(
                    country,
                    language,
                    orderMode.value ?: OrderMode.DELIVERY
                )
            )
    }

    fun setFragmentVisible(visible: Boolean) {
        mutable(fragmentVisible).postValue(visible)
    }

    fun resetFilters() {
        // Uses setValue rather than postValue, so callers must be on the main thread; setOrderMode
        // and search follow the same rule.
        mutable(query).value = null
    }

    fun setOrderMode(orderMode: OrderMode) {
        mutable(this.orderMode).value = orderMode
    }

    fun search(query: String) {
        mutable(this.query).value = query
    }
}
