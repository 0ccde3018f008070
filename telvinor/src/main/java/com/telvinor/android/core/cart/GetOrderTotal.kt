/*
 * Use case that works out what is left to pay for one restaurant's basket. It builds the same
 * basket context as GetOrderSubtotal and prices it with calculateOrderSubtotal. It then passes
 * that subtotal, with the result of getPaymentComposition for the restaurant, to
 * calculateOrderTotal. Every constructor value except basketCalculator overrides a member of
 * PaymentResultUseCase, the base that provides getPaymentComposition. A missing menu ends in
 * Result.Error before getPaymentComposition is called.
 */
package com.telvinor.android.core.cart

import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

// What is left to pay for the basket after vouchers and allowances, with transaction costs.
class GetOrderTotal @Inject constructor(
    override val countryRepository: CountryRepository,
    override val basketRepository: BasketRepository,
    override val restaurantRepository: RestaurantRepository,
    override val selectedLocationRepository: SelectedLocationRepository,
    override val languageRepository: LanguageRepository,
    override val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    override val menuRepository: MenuRepository,
    override val serverTimeRepository: ServerTimeRepository,
    override val paymentMethodRepository: PaymentMethodRepository,
    override val cashCompositionRepository: CashCompositionRepository,
    override val allowanceRepository: AllowanceRepository,
    override val userRepository: UserRepository,
    override val userInfoRepository: UserInfoRepository,
    override val voucherRepository: VoucherRepository,
    override val paymentMapper: PaymentMapper,
    override val voucherMapper: VoucherMapper,
    private val basketCalculator: BasketCalculator
) : PaymentResultUseCase<GetOrderTotal.Parameters, BigDecimal>() {

    /**
     * Only the restaurant id is passed in; it is used both for the basket context and for the
     * payment composition.
     */
    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<BigDecimal> {
        /**
         * The context load comes first and returns early, so no payment composition is requested
         * when the menu cannot be loaded.
         */
        val context = loadBasketContext(
            params.restaurantId, countryRepository.getCountry(), languageRepository.currentLanguage,
            orderModeAndOrderFlowRepository.orderMode, selectedLocationRepository.selectedLocation,
            restaurantRepository, menuRepository, serverTimeRepository, basketRepository
        ) ?: return Result.Error("menu missing")
        /**
         * This subtotal is computed with the same arguments as in GetOrderSubtotal, so both use
         * cases start from the same amount before payment data is applied.
         */
        val subtotal = basketCalculator.calculateOrderSubtotal(
            context.basket, context.orderMode, context.deliveryDetails, context.discounts, context.menu.plasticBag
        )
        /**
         * The subtotal and the payment composition are the only two inputs to calculateOrderTotal;
         * the composition is read after the subtotal, for the same restaurant id.
         */
        return Result.Success(basketCalculator.calculateOrderTotal(subtotal, getPaymentComposition(params.restaurantId)))
    }
}
