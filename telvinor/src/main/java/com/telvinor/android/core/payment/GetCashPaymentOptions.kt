/*
 * Lists the ways a cash order at a restaurant can be paid. execute reads the country, loads the
 * basket context for the restaurant and has BasketCalculator compute the order subtotal. It then
 * rounds that subtotal up to a multiple of each note in NOTES. On success the list always starts
 * with ExactAmount, followed by the distinct rounded amounts that exceed the subtotal, smallest
 * first.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.cart.BasketCalculator
import com.telvinor.android.core.cart.loadBasketContext
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

// What a cash order can be paid with: the exact amount, or the order value rounded up to the notes.
class GetCashPaymentOptions @Inject constructor(
    private val configRepository: ConfigRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val menuRepository: MenuRepository,
    private val basketCalculator: BasketCalculator
) : ResultUseCase<GetCashPaymentOptions.Parameters, List<CashPaymentOption>>() {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<List<CashPaymentOption>> {
        /**
         * Without a country nothing is loaded, and the call ends in an error.
         */
        val country = configRepository.country ?: return Result.Error("no country")
        /**
         * A null basket context ends the call with the "menu missing" error.
         */
        val context = loadBasketContext(
            params.restaurantId, country, languageRepository.currentLanguage, orderModeAndOrderFlowRepository.orderMode,
            selectedLocationRepository.selectedLocation, restaurantRepository, menuRepository, serverTimeRepository, basketRepository
        ) ?: return Result.Error("menu missing")
        val subtotal = basketCalculator.calculateOrderSubtotal(
            context.basket, context.orderMode, context.deliveryDetails, context.discounts, context.menu.plasticBag
        )
        /**
         * divide with scale 0 and CEILING gives the whole number of notes needed. A subtotal of 12
         * gives 15, 20, 20, 50 and 100, and distinct drops the repeated 20. Amounts equal to the
         * subtotal are filtered out, so a subtotal of exactly 20 yields only 50 and 100, and a
         * zero subtotal yields only ExactAmount.
         */
        val amounts = NOTES.map { note -> subtotal.divide(note, 0, RoundingMode.CEILING).multiply(note) }
            .filter { it > subtotal }.distinct().sorted()
        return Result.Success(listOf(CashPaymentOption.ExactAmount) + amounts.map { CashPaymentOption.Composition(it) })
    }

    private companion object {
        val NOTES = listOf(5, 10, 20, 50, 100).map { BigDecimal(it) }
    }
}
