/*
 * Decides whether an order's payment is acceptable. It reads the payment composition for a
 * restaurant through the inherited getPaymentComposition and accepts a missing method only when a
 * voucher or allowance is selected. Otherwise it checks the method against the restaurant's
 * accepted method ids and the current order mode. All sixteen constructor values override members
 * of PaymentResultUseCase, so each must be supplied, even though execute reads only three of them
 * directly.
 */
package com.telvinor.android.usecase.checkout

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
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
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Whether the order can be paid as composed: the restaurant takes the selected method for the order
 * mode, or no method is selected because a voucher or an allowance pays.
 */
class IsValidPaymentMethod @Inject constructor(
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
    override val voucherMapper: VoucherMapper
) : PaymentResultUseCase<IsValidPaymentMethod.Parameters, Boolean>() {

    /**
     * Only the restaurant id is taken, because the order mode comes from the repository, not from
     * the caller.
     */
    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<Boolean> {
        val composition = getPaymentComposition(params.restaurantId)
        /**
         * With no method selected the answer is still a success. It is true if a voucher or an
         * allowance is selected and false if neither is, so false here is not an error.
         */
        val method = composition.paymentMethod
            ?: return Result.Success(composition.selectedVoucher != null || composition.selectedAllowance != null)
        /**
         * The restaurant is fetched with the current language and CachePolicy.Type.ALWAYS. A
         * missing success body or restaurant yields Result.Error, unlike the no-method case above.
         */
        val restaurant = restaurantRepository.get(
            RestaurantParameters(params.restaurantId, languageRepository.currentLanguage), CachePolicy(CachePolicy.Type.ALWAYS)
        ).successBody?.restaurant ?: return Result.Error("restaurant missing")
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        /**
         * All three tests must pass, and a false isAvailable skips the other two. An empty
         * orderModes list accepts any mode. For example, a method listing only modes A and B fails
         * when the current mode is C, even if the restaurant accepts its id.
         */
        return Result.Success(
            method.isAvailable && method.id in restaurant.paymentMethodsIds &&
                (method.orderModes.isEmpty() || orderMode in method.orderModes)
        )
    }
}
