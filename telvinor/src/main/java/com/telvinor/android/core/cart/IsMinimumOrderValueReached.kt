/*
 * Checks whether a restaurant's basket meets its minimum order value. execute builds a basket
 * context for the restaurant id from several sources: the country, language, order mode and
 * selected location, and the restaurant, menu, server time and basket repositories. It then passes
 * the delivery details, basket, order mode, discounts and the menu's plastic bag to
 * BasketCalculator. invoke turns the restaurant flow into a flow of booleans by running execute
 * once for each restaurant the flow emits.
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
import com.telvinor.android.util.successValue
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Without delivery details (pickup, dine-in) there is no minimum to reach.
class IsMinimumOrderValueReached @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val basketRepository: BasketRepository,
    private val menuRepository: MenuRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val countryRepository: CountryRepository,
    private val basketCalculator: BasketCalculator
) : ResultUseCase<IsMinimumOrderValueReached.Parameters, Boolean>() {

    /**
     * Only the restaurant id is passed in. All other inputs are read from the repositories when
     * execute runs, so two runs with the same id can give different answers if the basket or order
     * mode changed in between.
     */
    data class Parameters(val restaurantId: String)

    // For each restaurant loaded: whether its basket reaches the minimum.
    operator fun invoke(): Flow<Boolean> =
        restaurantRepository.getRestaurant().map { execute(Parameters(it.id)).successValue() == true }

    override suspend fun execute(params: Parameters): Result<Boolean> {
        // When loadBasketContext returns null, the result is an error, not false. invoke still
        // emits false in that case, because it emits true only when successValue() gives exactly
        // true.
        val context = loadBasketContext(
            params.restaurantId, countryRepository.getCountry(), languageRepository.currentLanguage,
            orderModeAndOrderFlowRepository.orderMode, selectedLocationRepository.selectedLocation,
            restaurantRepository, menuRepository, serverTimeRepository, basketRepository
        ) ?: return Result.Error("menu missing")
        // A context with no delivery details counts as reaching the minimum, so the calculator is
        // not called in that case.
        val deliveryDetails = context.deliveryDetails ?: return Result.Success(true)
        return Result.Success(
            basketCalculator.isMinimumOrderValueReached(deliveryDetails, context.basket, context.orderMode, context.discounts, context.menu.plasticBag)
        )
    }
}
