/*
 * Builds the duplicate-order dialog from the order just placed and from the inputs of that
 * placement. mapFromDomain reads every text under the checkout2/duplicate_order keys and fills the
 * order number and the formatted total into the description. It then splits the inputs in two: the
 * existing order, for viewing it, and the password, Google Pay data and area flag, for placing it
 * again.
 */
package com.telvinor.android.checkout.duplicateorder

import com.telvinor.android.R
import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Asks whether the same order, just placed, should really be placed again. Viewing the existing
 * order needs that order; placing it again needs what the placement was started with.
 */
data class DuplicateOrderConfirmationUiModel(
    val illustration: Int,
    val title: String,
    val description: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val viewDuplicatedOrderParameters: ViewDuplicatedOrderParameters,
    val forceDuplicateOrderParameters: ForceDuplicateOrderParameters
) {
    data class ViewDuplicatedOrderParameters(val order: PlaceOrderResult)

    /**
     * CheckoutOverviewViewModel.confirmDuplicateOrder destructures this and passes the parts by
     * position to placeOrder, so the component order must match placeOrder's first three
     * parameters.
     */
    data class ForceDuplicateOrderParameters(
        val recurringPaymentPassword: String?,
        val googlePayRequest: GooglePayRequestUiModel?,
        val validateDeliveryArea: Boolean
    )
}

class DuplicateOrderConfirmationUiMapper @Inject constructor(private val textProvider: TextProvider) {

    data class Parameters(
        val country: Country,
        val language: Language,
        val order: PlaceOrderResult,
        val orderTotal: BigDecimal,
        val googlePayRequest: GooglePayRequestUiModel?,
        val recurringPaymentPassword: String?,
        val validateDeliveryArea: Boolean
    )

    /**
     * The escaped dollar signs make $order_number and $amount literal placeholders, not Kotlin
     * templates. For example, "Order $order_number, $amount" with order number 123 becomes "Order
     * 123, " followed by the total formatted for the country and language. Viewing the order is
     * the positive button and placing it again is the negative one.
     */
    fun mapFromDomain(parameters: Parameters) = DuplicateOrderConfirmationUiModel(
        illustration = R.drawable.ic_illustration_basket,
        title = text("title"),
        description = text("description")
            .replace("\$order_number", parameters.order.orderNumber)
            .replace("\$amount", parameters.orderTotal.asCurrencyString(parameters.country, parameters.language)),
        positiveButtonText = text("view_order"),
        negativeButtonText = text("place_again"),
        viewDuplicatedOrderParameters = DuplicateOrderConfirmationUiModel.ViewDuplicatedOrderParameters(parameters.order),
        forceDuplicateOrderParameters = DuplicateOrderConfirmationUiModel.ForceDuplicateOrderParameters(
            parameters.recurringPaymentPassword, parameters.googlePayRequest, parameters.validateDeliveryArea
        )
    )

    private fun text(key: String) = textProvider.get(Triple("checkout2", "duplicate_order", key))
}
