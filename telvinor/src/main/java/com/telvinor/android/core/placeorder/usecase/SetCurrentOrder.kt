/*
 * Records a just-placed order as the user's current order. It first checks that a location, a
 * country and a payment method are selected, then builds a domain Order from the place-order
 * result plus locally stored payment and address state, and saves it to the current-orders
 * repository. If any selection is missing, the call returns early with a Result.Error carrying a
 * specific exception, and nothing is saved. The payment composition comes from
 * getPaymentComposition, inherited from PaymentResultUseCase, and the overriding constructor
 * properties supply that base class's members.
 */
package com.telvinor.android.core.placeorder.usecase

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.throwable.NoPaymentMethodSelectedException
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result

import java.util.Date

import javax.inject.Inject

/**
 * Only the recurring-payment, current-orders and delivery-address repositories and the address
 * mapper are private to this class; every other constructor property overrides a member of
 * PaymentResultUseCase.
 */
class SetCurrentOrder @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val orderRepository: CurrentOrdersRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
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
    private val deliveryAddressMapper: DeliveryAddressMapper
) : PaymentResultUseCase<SetCurrentOrder.Parameters, Unit>() {

    /**
     * restaurantId is used twice: to look up the payment composition and to be stored on the saved
     * order; order is the result of placing the order, whose fields are copied over.
     */
    data class Parameters(
        val restaurantId: String,
        val order: PlaceOrderResult
    )

    /**
     * The checks run in a fixed order: location, then country, then payment method. The first one
     * missing decides the returned exception, so with no location and no country the caller gets
     * NoLocationSelectedException.
     */
    override suspend fun execute(params: Parameters): Result<Unit> {
        val selectedLocation = selectedLocationRepository.selectedLocation
            ?: return Result.Error(throwable = NoLocationSelectedException())

        val country = countryRepository.getCountry() ?: return Result.Error(
            throwable = NoCountrySelectedException()
        )

        /**
         * A composition whose paymentMethod is null, or whose method id is null, ends the call
         * with NoPaymentMethodSelectedException before any order is built.
         */
        val paymentComposition: PaymentComposition = getPaymentComposition(params.restaurantId)
        val selectedPaymentMethodId = paymentComposition.paymentMethod?.id
            ?: return Result.Error(throwable = NoPaymentMethodSelectedException())

        val result = params.order

        /**
         * id is left null here. isRecurringPayment is true only when the saved recurring id equals
         * the selected method id; because the selected id is non-null at this point, a null saved
         * id always gives false.
         */
        val order = Order(
            id = null,
            orderNumber = result.orderNumber,
            orderInformation = result.orderInformation,
            foodTrackerUrl = result.foodTrackerUrl,
            foodTrackerShareUrl = result.foodTrackerShareUrl,
            clientId = result.clientId,
            adjustClientId = result.adjustClientId,
            restaurantId = params.restaurantId,
            paymentMethodId = selectedPaymentMethodId,
            isRecurringPayment = recurringPaymentRepository.getSavedRecurringPaymentId() == selectedPaymentMethodId,
            deliveryAddress = deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)?.let {
                // The address is looked up by the selected location's delivery area id and the
                // country's ISO code. When no address is stored, deliveryAddress is null and the
                // order is still saved.
                deliveryAddressMapper.toDomainModel(
                    it
                )
            },
            createdAt = Date()

        )
        /**
         * Saving happens only after all three checks pass. createdAt comes from the device clock
         * via Date(), not from serverTimeRepository.
         */
        orderRepository.saveOrder(order)
        return Result.Success(Unit)
    }
}
