/*
 * Defines what a restaurant search view model exposes. It offers the current country, the full and
 * filtered restaurant lists, the delivery type, the search text, request errors and emergency
 * messages as read-only LiveData. It also declares three commands: change the delivery type,
 * change the search query, and reset the filters.
 */
package com.telvinor.android.core.restaurants

import androidx.lifecycle.LiveData

import com.telvinor.android.core.IRxViewModel
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError

interface IRestaurantsSearchViewModel: IRxViewModel {

    val currentCountry: LiveData<Country>
    /**
     * Both lists are nullable, so observers must handle the case where no list is present.
     */
    val restaurants: LiveData<RestaurantList?>
    val filteredRestaurants: LiveData<RestaurantList?>
    val deliveryType: LiveData<DeliveryType?>
    val searchFilter: LiveData<String>
    val requestError : LiveData<RequestError>
    val emergencyMessage : LiveData<EmergencyMessage>

    fun updateDeliveryType(deliveryType: DeliveryType)
    fun updateSearchQuery(query: String)
    fun resetFilters()
}
