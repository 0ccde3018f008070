/*
 * Use case that prices one restaurant's basket before any payment is taken into account. On each
 * call it reads the current country, language, order mode and selected location. It has
 * loadBasketContext gather the basket, menu, delivery details and discounts. It then passes these,
 * with the menu's plasticBag value, to BasketCalculator.calculateOrderSubtotal. The amount comes
 * back as a BigDecimal in Result.Success, or as Result.Error when the menu cannot be loaded.
 */
package com.telvinor.android.core.cart

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

// The basket's price before vouchers, allowances and transaction costs.
class GetOrderSubtotal @Inject constructor(
    private val countryRepository: CountryRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val menuRepository: MenuRepository,
    private val basketCalculator: BasketCalculator
) : ResultUseCase<GetOrderSubtotal.Parameters, BigDecimal>() {

    /**
     * Only the restaurant id is passed in; every other input is read from the repositories at call
     * time.
     */
    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<BigDecimal> {
        /**
         * Country, language, order mode and location are read fresh on each execute, so a change
         * between calls shows up in the next subtotal.
         */
        val context = loadBasketContext(
            params.restaurantId, countryRepository.getCountry(), languageRepository.currentLanguage,
            orderModeAndOrderFlowRepository.orderMode, selectedLocationRepository.selectedLocation,
            restaurantRepository, menuRepository, serverTimeRepository, basketRepository
        ) ?: return Result.Error("menu missing")
        /**
         * GetOrderTotal makes this same subtotal call before it adds payment data, so the two use
         * cases agree only while both pass the same arguments.
         */
        return Result.Success(
            basketCalculator.calculateOrderSubtotal(context.basket, context.orderMode, context.deliveryDetails, context.discounts, context.menu.plasticBag)
        )
    }
}
