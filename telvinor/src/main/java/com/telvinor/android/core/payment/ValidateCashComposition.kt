/*
 * Checks the stored cash composition for a restaurant against the current order subtotal. It reads
 * the selection and loads the basket context through loadBasketContext, using the country from
 * ConfigRepository. It then computes the subtotal with BasketCalculator and either accepts the
 * composition or overwrites the selection with ExactAmount.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.cart.BasketCalculator
import com.telvinor.android.core.cart.loadBasketContext
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * After the basket changed, a cash amount below the new order value no longer pays it; it falls
 * back to the exact amount. The result tells whether the chosen amount still held.
 */
class ValidateCashComposition @Inject constructor(
    private val cashCompositionRepository: CashCompositionRepository,
    private val configRepository: ConfigRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val menuRepository: MenuRepository,
    paymentMethodRepository: PaymentMethodRepository,
    private val basketCalculator: BasketCalculator
) : ResultUseCase<ValidateCashComposition.Parameters, Boolean>() {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<Boolean> {
        /**
         * No selection, or any option other than Composition, needs no check and counts as valid.
         */
        val composition = cashCompositionRepository.getSelectedCashPaymentOption(params.restaurantId) as? CashPaymentOption.Composition
            ?: return Result.Success(true)
        /**
         * A missing country returns an Error and leaves the stored option untouched.
         */
        val country = configRepository.country ?: return Result.Error("no country")
        /**
         * A null context is reported as a missing menu, and the stored option is again left as it
         * was.
         */
        val context = loadBasketContext(
            params.restaurantId, country, languageRepository.currentLanguage, orderModeAndOrderFlowRepository.orderMode,
            selectedLocationRepository.selectedLocation, restaurantRepository, menuRepository, serverTimeRepository, basketRepository
        ) ?: return Result.Error("menu missing")
        /**
         * Passes the basket, order mode, delivery details, discounts and the menu's plastic bag to
         * the calculator.
         */
        val subtotal = basketCalculator.calculateOrderSubtotal(
            context.basket, context.orderMode, context.deliveryDetails, context.discounts, context.menu.plasticBag
        )
        /**
         * Equal counts as enough: a total of 20.00 against a subtotal of 20.00 passes, while 15.00
         * against 18.50 falls through to the reset.
         */
        if (composition.compositionTotal >= subtotal) return Result.Success(true)
        /**
         * Only this path writes. The reset replaces the composition, so PaymentMapper later maps
         * cash with ExactAmount.
         */
        cashCompositionRepository.setSelectedCashPaymentOption(params.restaurantId, CashPaymentOption.ExactAmount)
        /**
         * false tells the caller that the chosen amount was dropped, not that the check failed.
         */
        return Result.Success(false)
    }
}
