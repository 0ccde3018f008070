/*
 * Turns a domain order-placement failure into the UI model the checkout overview shows. Titles,
 * messages and button labels come from localized text looked up by three keys, or by payment
 * method slug, with placeholders such as $restaurant replaced by values carried on the error. The
 * public map chooses a branch by error type: postcode-change confirmations, a closed restaurant,
 * validation failures and an expired session each get their own model. Every other error,
 * including null, becomes a generic title-and-message dialog. Country and language are used only
 * to format money and resolve payment method names, and the mapper keeps no state, so calls may
 * happen in any order.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.overview.ProductNotAvailableForTimeUiModel
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.placeorder.OrderPlacementError

import javax.inject.Inject

/**
 * Stateless and built by injection, so one instance can serve any number of calls.
 */
class OrderPlacementErrorUiMapper @Inject constructor() {

    /**
     * A null error falls into the else branch, so callers may pass no error and still receive a
     * Dialog with the generic error text; isFullForm matters only for validation errors.
     */
    fun map(
        error: OrderPlacementError?,
        country: Country,
        language: Language,
        isFullForm: Boolean
    ): OrderPlacementErrorUiModel =
        when (error) {
            is OrderPlacementError.PostcodeChangeConfirmationRequired ->
                mapPostcodeChangedError(error, country, language)
            is OrderPlacementError.RestaurantClosed -> OrderPlacementErrorUiModel.RestaurantIsClosed
            is OrderPlacementError.Validation -> mapValidationError(error, isFullForm)
            is OrderPlacementError.UserTokenExpired -> mapUserTokenExpiredError()
            else -> mapDialogTypeError(error, country)
        }

    /**
     * Conditions are checked in priority order: undeliverable beats a minimum order change, which
     * beats a delivery cost change. For example, a deliverable postcode where both the minimum and
     * the cost changed yields only the minimum-order dialog, and a deliverable postcode with
     * neither change falls through to a generic dialog.
     */
    private fun mapPostcodeChangedError(
        error: OrderPlacementError.PostcodeChangeConfirmationRequired,
        country: Country,
        language: Language
    ): OrderPlacementErrorUiModel = if (!error.isDeliveryPossible) {
        // Only this branch passes newPostcode on as a field; the other branches put the postcode
        // into the message text only.
        OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode(
            title = TextProviderImpl["checkout", "address", "delivery_area"],
            message = TextProviderImpl["checkout", "checkout", "postcode_not_within_error"]
                .replace("\$area", error.newPostcode)
                .replace("\$restaurant", error.restaurantName),
            cancelTextButton = TextProviderImpl["takeaway", "dialog", "cancel_dialog"],
            confirmTextButton = TextProviderImpl["restaurants", "restaurant", "show_all"],
            newPostcode = error.newPostcode
        )
    } else if (error.minimumOrderValueChange != null) {
        // orEmpty means a missing new minimum value replaces the $minimum_order_price placeholder
        // with an empty string instead of failing.
        OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode(
            title = TextProviderImpl["checkout", "checkout", "min_order_amount"],
            message = TextProviderImpl["checkout", "dialog", "mov_changed"]
                .replace("\$restaurant", error.restaurantName)
                .replace("\$postcode", error.newPostcode)
                .replace(
                    "\$minimum_order_price",
                    error.minimumOrderValueChange?.newMinimumOrderValue?.asCurrencyString(country, language).orEmpty()
                ),
            cancelTextButton = TextProviderImpl["takeaway", "dialog", "cancel_dialog"],
            confirmTextButton = TextProviderImpl["basket", "cta", "disabled"]
        )
    } else if (error.deliveryCostChange != null) {
        // Old and new costs are formatted with the same country and language, and either one
        // missing turns its placeholder into an empty string.
        OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode(
            title = TextProviderImpl["checkout", "address", "delivery_area"],
            message = TextProviderImpl["checkout", "dialog", "delivery_cost_changed"]
                .replace("\$restaurant", error.restaurantName)
                .replace("\$postcode", error.newPostcode)
                .replace(
                    "\$current_price",
                    error.deliveryCostChange?.oldDeliveryCost?.asCurrencyString(country, language).orEmpty()
                )
                .replace(
                    "\$new_price",
                    error.deliveryCostChange?.newDeliveryCost?.asCurrencyString(country, language).orEmpty()
                ),
            cancelTextButton = TextProviderImpl["takeaway", "dialog", "cancel_dialog"],
            confirmTextButton = TextProviderImpl["takeaway", "dialog", "confirm_dialog"]
        )
    } else {
        // Reached when delivery is possible but neither the minimum order value nor the delivery
        // cost changed.
        OrderPlacementErrorUiModel.Dialog(
            title = TextProviderImpl["orders", "empty_state", "error_title"],
            message = TextProviderImpl["takeaway", "general", "error_message"]
        )
    }

    private fun mapValidationError(
        error: OrderPlacementError.Validation,
        isFullForm: Boolean
    ): OrderPlacementErrorUiModel = when (error) {
        is OrderPlacementError.Validation.Form -> {
            // Failed checks are split by kind; entries of any other type match neither branch and
            // are dropped.
            val failedPersonal = mutableListOf<PersonalDetailsValidation>()
            val failedAddress = mutableListOf<DeliveryAddressValidation>()

            error.failedValidations.forEach { failedValidation ->
                when (failedValidation) {
                    is PersonalDetailsValidation -> failedPersonal.add(failedValidation)
                    is DeliveryAddressValidation -> failedAddress.add(failedValidation)
                }
            }

            // Address failures take priority, so a mix of address and personal failures returns
            // only an address model. An empty list, or one with no recognised failures, also lands
            // in the personal branch. isFullForm picks the Form variant over the Card variant in
            // either branch.
            if (failedAddress.isNotEmpty()) {
                if (isFullForm) {
                    OrderPlacementErrorUiModel.DeliveryAddressValidationFailedForm
                } else {
                    OrderPlacementErrorUiModel.DeliveryAddressValidationFailedCard
                }
            } else {
                if (isFullForm) {
                    OrderPlacementErrorUiModel.PersonalDetailsValidationFailedForm
                } else {
                    OrderPlacementErrorUiModel.PersonalDetailsValidationFailedCard
                }
            }
        }
        is OrderPlacementError.Validation.OrderTime -> OrderPlacementErrorUiModel.OrderTimeValidationFailed(
            unavailableProducts = error.unavailableProducts.map {
                // One row per unavailable product, in the same order, keeping its name and
                // available time as given.
                ProductNotAvailableForTimeUiModel(
                    productName = it.name,
                    availableTime = it.availableTime
                )
            }
        )
        is OrderPlacementError.Validation.MinimumOrderValue -> OrderPlacementErrorUiModel.MinimumOrderValueNotReached
        is OrderPlacementError.Validation.OrderTimeNotSelected -> OrderPlacementErrorUiModel.OrderTimeNotSelected
    }

    /**
     * Unlike the postcode dialogs, session expiry offers only a confirm label and no cancel label.
     */
    private fun mapUserTokenExpiredError() = OrderPlacementErrorUiModel.UserTokenExpired(
        title = TextProviderImpl["orders", "empty_state", "error_title"],
        message = TextProviderImpl["takeaway", "login_dialog", "session_expired"],
        confirmTextButton = TextProviderImpl["takeaway", "dialog", "confirm_dialog"]
    )

    /**
     * Every branch yields a title and message pair. For payment, voucher and TakeawayPay errors,
     * the title is the payment method name resolved for the country ISO code. Internal, product,
     * unknown and unmatched errors use the generic error title instead.
     */
    private fun mapDialogTypeError(error: OrderPlacementError?, country: Country): OrderPlacementErrorUiModel.Dialog {
        // Server-supplied messages for InternalError and Unknown are used only when not blank, so
        // a message of spaces falls back to the general error text. Payment.CallCenterClosed falls
        // back to the general text when the per-method lookup yields null; otherwise $end and then
        // $start are replaced with the closing and opening times. Voucher texts have their single
        // placeholder filled from the error, such as $minimum from minimumAmount.
        val (title, message) = when (error) {
            is OrderPlacementError.Payment.NotAccepted -> error.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "payment", "payu_not_available"]
            is OrderPlacementError.Payment.Unavailable -> error.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "payment", "payu_unavailable_error"]
            is OrderPlacementError.Payment.InsufficientFunds -> error.paymentMethod.getName(country.isoCode) to
                TextProviderImpl.getPaymentMethodText(error.paymentMethod.slug, "insufficient_balance")
            is OrderPlacementError.Payment.Network -> error.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "payment", "payu_network_error"]
            is OrderPlacementError.Payment.InvalidIdealBankSelected -> error.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "payment", "ideal_no_mobile_bank"]
            is OrderPlacementError.Payment.InternalError -> TextProviderImpl["checkout", "payment", "online_status_three"] to
                (error.message.takeIf { it.isNotBlank() } ?: TextProviderImpl["takeaway", "general", "error_message"])
            is OrderPlacementError.Payment.CallCenterClosed -> error.paymentMethod.getName(country.isoCode) to
                (TextProviderImpl.getPaymentMethodText(error.paymentMethod.slug, "callcenter_closed")
                    ?.replace("\$end", error.end)
                    ?.replace("\$start", error.start)
                    ?: TextProviderImpl["takeaway", "general", "error_message"])
            is OrderPlacementError.PayU.CallCenterClosed -> error.paymentMethod.getName(country.isoCode) to
                TextProviderImpl.getPaymentMethodText(error.paymentMethod.slug, "callcenter_closed")
                    .replace("\$end", error.end)
                    .replace("\$start", error.start)
            is OrderPlacementError.Voucher.InsufficientCredit -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "credit_zero"]
            is OrderPlacementError.Voucher.RequiredProductMissing -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "product_error"]
                    .replace("\$product", error.productName)
            is OrderPlacementError.Voucher.NoneRemaining -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "count_zero"]
            is OrderPlacementError.Voucher.Unknown -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "unknown_error"]
            is OrderPlacementError.Voucher.NewCustomersOnly -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "newcustomer_error"]
            is OrderPlacementError.Voucher.AlreadyUsed -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "already_used"]
            is OrderPlacementError.Voucher.Expired -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "expired"]
                    .replace("\$expiration", error.date)
            is OrderPlacementError.Voucher.MinimumNotReached -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "minimum_error"]
                    .replace("\$minimum", error.minimumAmount)
            is OrderPlacementError.Voucher.WrongRestaurant -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "restaurant_error"]
                    .replace("\$restaurant", error.restaurantName)
            is OrderPlacementError.Voucher.NotStarted -> error.voucher.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["checkout", "voucher", "not_started"]
                    .replace("\$start", error.startDate)
            is OrderPlacementError.TakeawayPay -> error.selectedAllowance.paymentMethod.getName(country.isoCode) to
                TextProviderImpl["takeaway", "general", "error_message"]
            is OrderPlacementError.ProductNotAvailable ->
                TextProviderImpl["orders", "empty_state", "error_title"] to
                    TextProviderImpl["checkout", "checkout", "order_products_unavailable_error"]
            is OrderPlacementError.Unknown -> TextProviderImpl["orders", "empty_state", "error_title"] to
                (error.message.takeIf { it.isNotBlank() } ?: TextProviderImpl["takeaway", "general", "error_message"])
            else -> TextProviderImpl["orders", "empty_state", "error_title"] to
                TextProviderImpl["takeaway", "general", "error_message"]
        }

        // Both parts are plain strings by now, so this method always returns the Dialog variant
        // whatever the error was.
        return OrderPlacementErrorUiModel.Dialog(
            title = title,
            message = message
        )
    }
}
