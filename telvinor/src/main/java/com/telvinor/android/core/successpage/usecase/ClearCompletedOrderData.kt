/*
 * Clears the order-specific checkout state after an order completes. It first needs a selected
 * country and a selected location that has a delivery area, and it returns an error if either is
 * missing. Otherwise it resets, in a fixed sequence, the form mode, delivery note, loyalty cache,
 * order time, allowance, voucher, basket, recurring-payment cache and order-flow timeout, then
 * reports completion.
 */
package com.telvinor.android.core.successpage.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class ClearCompletedOrderData @Inject constructor(
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val loyaltyPointsRepository: LoyaltyPointsRepository,
    private val orderTimeRepository: CheckoutOrderTimeRepository,
    private val countryRepository: CountryRepository,
    private val allowanceRepository: AllowanceRepository,
    private val basketRepository: BasketRepository,
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val voucherRepository: VoucherRepository,
    private val orderFlowTimeoutRepository: OrderFlowTimeoutRepository
) : CompletableUseCase<ClearCompletedOrderData.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // Both lookups happen before anything is cleared, so a missing country or delivery area
        // returns an error with every repository left untouched.
        val country = countryRepository.getCountry() ?: return CompletableResult.Error(
            NoCountrySelectedException()
        )
        val deliveryAreaId = selectedLocationRepository.getSelectedLocation()?.deliveryAreaId
            ?: return CompletableResult.Error(NoLocationSelectedException())

        // Form mode and delivery note are both keyed by country code and delivery area, but the
        // two calls take those arguments in opposite order.
        checkoutFormModeRepository.remove(country.isoCode, deliveryAreaId)
        deliveryNoteRepository.clearNoteInMemory(deliveryAreaId, country.isoCode)
        // Loyalty points, the recurring-payment status cache and the order-flow timeout are
        // cleared without any country, area or restaurant key.
        loyaltyPointsRepository.clearCache()
        // Passing null for this restaurant drops any chosen order time.
        orderTimeRepository.setCurrentOrderTime(params.restaurantId, null)
        // The allowance steps run only when this restaurant has a selected allowance. Otherwise
        // both removal calls are skipped entirely.
        allowanceRepository.getSelectedAllowance(params.restaurantId)?.let {
            allowanceRepository.removeAllowanceReference(it.allowanceId)
            allowanceRepository.clearSelectedAllowances()
        }
        voucherRepository.removeVoucher(params.restaurantId)
        // The basket is overwritten with a new Basket() instance for the restaurant rather than
        // being deleted.
        basketRepository.setBasket(params.restaurantId, Basket())
        recurringPaymentRepository.clearRecurringPaymentsStatusCache()
        orderFlowTimeoutRepository.reset()

        // Completed is returned once every call above has run. None of their results are checked
        // here.
        return CompletableResult.Completed
    }

    /**
     * restaurantId scopes only the order time, allowance, voucher and basket steps.
     */
    data class Parameters(val restaurantId: String)
}
