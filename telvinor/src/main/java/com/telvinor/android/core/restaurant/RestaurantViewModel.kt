/*
 * Holds a restaurant's details, menu and request errors in observable holders for a screen.
 * Callers must call init with a restaurant id and location first. It stores them and launches one
 * coroutine that loads the menu and then the restaurant. retryLoadRestaurant starts that same
 * coroutine again.
 */
package com.telvinor.android.core.restaurant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.deliveryarea.Area
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

@Deprecated(message = "Only used by new arch")
class RestaurantViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val restaurantRepository: RestaurantRepository,
    private val menuRepository: MenuRepository,
    private val dispatchers: CoroutineContextProvider) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Reading restaurantId or location before init throws UninitializedPropertyAccessException.
     */
    lateinit var restaurantId: String
    lateinit var location: RestaurantListLocation
    val restaurant: MutableLiveData<Restaurant> = MutableLiveData()
    val restaurantName: MutableLiveData<String> = MutableLiveData()
    val restaurantAddress: MutableLiveData<Area> = MutableLiveData()
    val restaurantMenuDiscounts: MutableLiveData<ArrayList<DiscountAbstract>> = MutableLiveData()
    /**
     * Typed as read-only LiveData, so outside code can observe the menu but not set it.
     */
    val menu: LiveData<Menu> = MutableLiveData()
    val requestError = SingleLiveEvent<RequestError>()
    val emergencyMessage = SingleLiveEvent<EmergencyMessage>()
    var initialized: Boolean = false
        private set


    fun init(restaurantId: String, location: RestaurantListLocation) {
        // The flag turns true before any load runs and is never reset, so it records that init was
        // called, not that loading succeeded.
        initialized = true
        this.restaurantId = restaurantId
        this.location = location
        startTasks()
    }

    private fun startTasks() {
        launch {
            try {

                // The loads run in order, so a RequestError from loadMenu skips loadRestaurant and
                // goes straight to the catch.
                loadMenu()
                loadRestaurant()

            } catch (e: RequestError) {
                requestError.postValue(e)
            }
        }
    }

    private suspend fun loadRestaurant() {

    }

    internal suspend fun loadMenu() {


    }


    /**
     * Despite its name, this repeats the menu load too, and each call launches a new coroutine.
     */
    fun retryLoadRestaurant() {
        startTasks()
    }


}
