/*
 * Gathers what a restaurant's basket prices depend on: the stored basket, the order mode, the
 * menu, optional delivery details and the discounts now in effect. loadBasketContext reads the
 * menu first and returns null when the menu call has no success body, so no other repository is
 * asked in that case. Delivery details are fetched only for a delivery order with a selected
 * location. Discounts come from the menu for the country's current server time and the order mode.
 * GetOrderSubtotal and GetOrderTotal both build their prices from this context.
 */
package com.telvinor.android.core.cart

import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull

/** What the prices of a restaurant's basket depend on. */
internal class BasketContext(
    val basket: Basket,
    val orderMode: OrderMode,
    val menu: Menu,
    val deliveryDetails: DeliveryDetails?,
    val discounts: List<DiscountAbstract>
)

// Null when the menu cannot be loaded; delivery details only for delivery orders.
@Suppress("LongParameterList")
internal suspend fun loadBasketContext(
    restaurantId: String,
    country: Country,
    language: Language,
    orderMode: OrderMode,
    selectedLocation: SelectedLocation?,
    restaurantRepository: RestaurantRepository,
    menuRepository: MenuRepository,
    serverTimeRepository: ServerTimeRepository,
    basketRepository: BasketRepository
): BasketContext? {
    /**
     * The elvis return skips every later lookup, so a failed menu request causes no basket,
     * delivery or server-time call, and both use cases turn the null into Result.Error.
     */
    val menu = menuRepository.get(MenuParameters(restaurantId, language)).successBody?.menu ?: return null
    /**
     * takeIf drops the location for pickup and any other non-delivery mode, so deliveryDetails is
     * null then as well as when no location is selected.
     */
    val deliveryDetails = selectedLocation?.takeIf { orderMode == OrderMode.DELIVERY }?.let {
        // A result that is not a success becomes null instead of failing the load, so the context
        // is still built, only without delivery details.
        restaurantRepository.getDeliveryDetails(DeliveryDetailsParameters(country.isoCode, language, restaurantId, it)).getSuccessValueOrNull()
    }
    /**
     * Server time is read on every load, so the discounts are those valid when this context is
     * built.
     */
    return BasketContext(
        basketRepository.getBasket(restaurantId), orderMode, menu, deliveryDetails,
        menu.getDiscounts(serverTimeRepository.getServerTime(country), orderMode)
    )
}
