/*
 * Loads a restaurant and its menu, then publishes them to observers as LiveData. init stores the
 * restaurant id and delivery type, then starts one coroutine that runs loadRestaurant before
 * loadMenu. Both loaders read those lateinit fields, so they must not be called before init.
 * loadMenu takes the repository's cart for the restaurant, updates it with the fetched menu and
 * delivery type, and posts it as currentCart.
 */
package com.telvinor.android.core.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.core.CoroutineContextProvider
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.repositories.cart.CartRepository
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.config.CountriesRepository
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.restaurant.model.RestaurantAbstract

import javax.inject.Inject

import kotlinx.coroutines.launch

class SuccessViewModel
@Inject constructor(
    countriesRepository: CountriesRepository,
    override val restaurantRepository: RestaurantRepository,
    override val menuRepository: MenuRepository,
    override val cartRepository: CartRepository,
    private val dispatchers: CoroutineContextProvider
) : RxViewModel(countriesRepository, dispatchers), ISuccessViewModel {

    // Declared as read-only LiveData but backed by MutableLiveData, so this class writes to it
    // through mutable() with postValue, which accepts values from any thread.
    override val currentRestaurant: LiveData<RestaurantAbstract?> = MutableLiveData()
    // Reading this before init assigns it throws UninitializedPropertyAccessException.
    override lateinit var deliveryType: DeliveryType
    override lateinit var restaurantId: String
    override val currentCart: LiveData<Cart> = MutableLiveData()

    fun init(
        restaurantId: String,
        deliveryType: DeliveryType,
        location: RestaurantListLocation
    ) {
        this.restaurantId = restaurantId
        this.deliveryType = deliveryType
        // The two loads run one after the other in the same coroutine, so the menu request starts
        // only after the restaurant request has finished.
        launch {
            loadRestaurant(location)
            loadMenu(location)
        }
    }

    suspend fun loadRestaurant(
        location: RestaurantListLocation
    ) {
        val parameters = RestaurantParameters(restaurantId, location, "")
        val response = getFromRepository(restaurantRepository, parameters)
        (response.successBody as Restaurant?)?.let {
            currentRestaurant.mutable().postValue(it)
        }
    }

    suspend fun loadMenu(
        location: RestaurantListLocation
    ) {
        // The cart is fetched before the menu request so that the menu can be applied to it once
        // the request returns.
        val cart = cartRepository.getCart(restaurantId)

        val parameters = MenuParameters(restaurantId, location, true)

        val response = getFromRepository(menuRepository, parameters)
        (response.successBody as Menu?)?.let {
            // When the cart holds no value, update is skipped and null is posted to currentCart.
            cart.value?.update(it, deliveryType)
            currentCart.mutable().postValue(cart.value)
        }
    }

}
