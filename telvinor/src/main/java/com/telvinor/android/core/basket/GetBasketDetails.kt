/*
 * Loads the basket context for one restaurant and turns it into a BasketDetailsDomainModel with
 * BasketCalculator.calculateAll. The country, language, order mode and selected location are read
 * from their repositories first. They are handed to loadBasketContext together with the
 * restaurant, menu, server-time and basket repositories. The payment composition for the
 * restaurant is fetched only after that context exists. All repositories and mappers but the
 * calculator are overriding properties of PaymentResultUseCase.
 */
package com.telvinor.android.core.basket

import com.telvinor.android.core.cart.BasketCalculator
import com.telvinor.android.core.cart.loadBasketContext
import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.basket.BasketDetailsDomainModel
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
import javax.inject.Inject

// Every price of the basket, as the basket and checkout screens list them.
class GetBasketDetails @Inject constructor(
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
) : PaymentResultUseCase<GetBasketDetails.Parameters, BasketDetailsDomainModel>() {

    /**
     * The only input; everything else comes from the repositories' current state at the time
     * execute runs.
     */
    data class Parameters(val restaurantId: String)

    /**
     * Returns Result.Error when no context can be loaded and Result.Success otherwise; it does not
     * catch exceptions itself.
     */
    override suspend fun execute(params: Parameters): Result<BasketDetailsDomainModel> {
        /**
         * A null context ends the call with the message "menu missing" before
         * getPaymentComposition runs, so no payment data is requested for that restaurant.
         */
        val context = loadBasketContext(
            params.restaurantId, countryRepository.getCountry(), languageRepository.currentLanguage,
            orderModeAndOrderFlowRepository.orderMode, selectedLocationRepository.selectedLocation,
            restaurantRepository, menuRepository, serverTimeRepository, basketRepository
        ) ?: return Result.Error("menu missing")
        /**
         * The calculator receives the context's basket, order mode, delivery details and
         * discounts, the menu's plastic bag, and the payment composition for the same restaurant
         * id. Totals, vouchers and transaction costs are therefore computed together.
         */
        return Result.Success(
            basketCalculator.calculateAll(
                context.basket, context.orderMode, context.deliveryDetails, context.discounts, context.menu.plasticBag,
                getPaymentComposition(params.restaurantId)
            )
        )
    }
}
