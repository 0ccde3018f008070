/*
 * Models the ways placing an order can stop: form, order time or minimum value problems, needed
 * confirmations or Google Pay data, closed restaurants, unavailable products, an expired user
 * token, duplicates, and payment and voucher failures. The root is a sealed Throwable, so values
 * can be thrown or carried as error results. A when over it, or over its nested sealed groups
 * Validation, Payment, PayU and Voucher, must name each case. Several classes add read-only
 * properties that return a constructor value under a second name.
 */
package com.telvinor.android.domain.placeorder

import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedAllowance
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import java.math.BigDecimal

/**
 * Why an order could not be placed, or what the user still has to provide before it can be.
 */
sealed class OrderPlacementError : Throwable() {

    /**
     * Checks on what the user entered or chose; a when over Validation has four cases.
     */
    sealed class Validation : OrderPlacementError() {
        /**
         * A Set holds each failed form check once, however often it was reported.
         */
        data class Form(val failedValidations: Set<CheckoutFormValidation>) : Validation()

        /** Products that cannot be had at the chosen order time. */
        data class OrderTime(val products: Set<Basket.UnavailableProduct>) : Validation() {
            val unavailableProducts: Set<Basket.UnavailableProduct>
                get() = products
        }

        /**
         * Carries no data, so the single object is compared by identity.
         */
        object OrderTimeNotSelected : Validation()

        /**
         * Names the restaurant and the minimum order value to show the user.
         */
        data class MinimumOrderValue(val restaurantName: String, val minimumOrderValue: BigDecimal) : Validation()
    }

    /**
     * Carries the id of the payment method that needs authentication before the order can proceed.
     */
    data class RecurringPaymentAuthenticationRequired(val paymentMethodId: String) : OrderPlacementError()

    /**
     * Holds the country, total, currency and platform needed to build a Google Pay request. The
     * properties below return the same values under other names.
     */
    data class GooglePayDataRequired(
        val countryId: String,
        val countryCode: String,
        val total: BigDecimal,
        val currencyCode: String,
        val platform: String
    ) : OrderPlacementError() {
        val countryInternalCode: String
            get() = countryId
        val countryIsoCode: String
            get() = countryCode
        val totalPrice: BigDecimal
            get() = total
        val platformName: String
            get() = platform
    }

    /**
     * Both change details default to null, so a caller may report only the postcode and whether
     * the restaurant still delivers there.
     */
    data class PostcodeChangeConfirmationRequired(
        val restaurantName: String,
        val changedPostcode: String,
        val isRestaurantDeliverableForChangedPostcode: Boolean,
        val deliveryCostChange: DeliveryCostChange? = null,
        val minimumOrderValueChange: MinimumOrderValueChange? = null
    ) : OrderPlacementError() {
        val newPostcode: String
            get() = changedPostcode
        val isDeliveryPossible: Boolean
            get() = isRestaurantDeliverableForChangedPostcode

        /**
         * For a delivery cost of 2.50 that becomes 3.00, oldDeliveryCost reads 2.50 and
         * newDeliveryCost reads 3.00.
         */
        data class DeliveryCostChange(val originalDeliveryCost: BigDecimal, val changedDeliveryCost: BigDecimal) {
            val oldDeliveryCost: BigDecimal
                get() = originalDeliveryCost
            val newDeliveryCost: BigDecimal
                get() = changedDeliveryCost
        }

        /**
         * Only the changed value has a second name; the original is read as
         * originalMinimumOrderValue.
         */
        data class MinimumOrderValueChange(val originalMinimumOrderValue: BigDecimal, val changedMinimumOrderValue: BigDecimal) {
            val newMinimumOrderValue: BigDecimal
                get() = changedMinimumOrderValue
        }
    }

    object RestaurantClosed : OrderPlacementError()

    object ProductNotAvailable : OrderPlacementError()

    object UserTokenExpired : OrderPlacementError()

    /**
     * Overrides Throwable.message with a non-null value. Equality compares only code and message,
     * as for any data class.
     */
    data class Unknown(val code: Int, override val message: String) : OrderPlacementError()

    /** The same order was placed a moment ago; order is that earlier order. */
    data class DuplicateOrderError(val order: PlaceOrderResult) : OrderPlacementError()

    data class TakeawayPay(val selectedAllowance: SelectedAllowance) : OrderPlacementError()

    /**
     * Each case except InternalError carries the payment method that failed.
     */
    sealed class Payment : OrderPlacementError() {
        /**
         * start and end are kept as given strings and are not parsed into times.
         */
        data class CallCenterClosed(val paymentMethod: PaymentMethod, val start: String, val end: String) : Payment()
        data class NotAccepted(val paymentMethod: PaymentMethod) : Payment()
        data class Network(val paymentMethod: PaymentMethod) : Payment()
        data class Unavailable(val paymentMethod: PaymentMethod) : Payment()
        data class InsufficientFunds(val paymentMethod: PaymentMethod) : Payment()
        data class InvalidIdealBankSelected(val paymentMethod: PaymentMethod) : Payment()
        data class InternalError(val code: Int, override val message: String) : Payment()
    }

    /**
     * Has the same fields as Payment.CallCenterClosed but is a separate type, so each must be
     * handled on its own.
     */
    sealed class PayU : OrderPlacementError() {
        data class CallCenterClosed(val paymentMethod: PaymentMethod, val start: String, val end: String) : PayU()
    }

    /**
     * Declaring voucher here lets a handler read the voucher from any Voucher case without knowing
     * which one.
     */
    sealed class Voucher : OrderPlacementError() {
        abstract val voucher: SelectedVoucher

        /**
         * Separate from the top-level Unknown; inside Voucher, the name Unknown means this class.
         */
        data class Unknown(override val voucher: SelectedVoucher, val code: Int, override val message: String) : Voucher()
        data class Expired(override val voucher: SelectedVoucher, val date: String) : Voucher()
        data class NoneRemaining(override val voucher: SelectedVoucher) : Voucher()
        data class InsufficientCredit(override val voucher: SelectedVoucher) : Voucher()
        data class MinimumNotReached(override val voucher: SelectedVoucher, val minimumAmount: String) : Voucher()
        data class AlreadyUsed(override val voucher: SelectedVoucher) : Voucher()
        data class RequiredProductMissing(override val voucher: SelectedVoucher, val productName: String) : Voucher()
        data class WrongRestaurant(override val voucher: SelectedVoucher, val restaurantName: String) : Voucher()
        data class NotStarted(override val voucher: SelectedVoucher, val startDate: String) : Voucher()
        data class NewCustomersOnly(override val voucher: SelectedVoucher) : Voucher()
    }
}
