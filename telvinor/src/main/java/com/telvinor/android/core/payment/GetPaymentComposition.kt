/*
 * Finds out how the order at a restaurant is to be paid and returns it as a Result. This class
 * supplies sixteen collaborators by overriding properties of the PaymentResultUseCase base.
 * execute calls getPaymentComposition with the restaurant id, so the actual work happens in that
 * call. This class adds only the Parameters type and the error handling around the call.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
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

// How the order at the restaurant is paid.
class GetPaymentComposition @Inject constructor(
    override val countryRepository: CountryRepository,
    override val languageRepository: LanguageRepository,
    override val selectedLocationRepository: SelectedLocationRepository,
    override val serverTimeRepository: ServerTimeRepository,
    override val userRepository: UserRepository,
    override val userInfoRepository: UserInfoRepository,
    override val restaurantRepository: RestaurantRepository,
    override val paymentMethodRepository: PaymentMethodRepository,
    override val basketRepository: BasketRepository,
    override val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    override val menuRepository: MenuRepository,
    override val allowanceRepository: AllowanceRepository,
    override val voucherRepository: VoucherRepository,
    override val cashCompositionRepository: CashCompositionRepository,
    override val voucherMapper: VoucherMapper,
    override val paymentMapper: PaymentMapper
) : PaymentResultUseCase<GetPaymentComposition.Parameters, PaymentComposition>() {

    /**
     * The restaurant id is the only input that execute passes to getPaymentComposition.
     */
    data class Parameters(val restaurantId: String)

    /**
     * Any Throwable from the call is caught, not only Exception subclasses, and comes back as
     * Result.Error with the throwable kept. A failure therefore reaches callers as a value and is
     * not thrown out of execute.
     */
    override suspend fun execute(params: Parameters): Result<PaymentComposition> = try {
        Result.Success(getPaymentComposition(params.restaurantId))
    } catch (throwable: Throwable) {
        Result.Error(throwable = throwable)
    }
}
