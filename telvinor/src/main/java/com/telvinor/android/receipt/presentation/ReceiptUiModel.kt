/*
 * Models the receipt screen's three states. Loading and Error are singletons with no data, and
 * Success carries every field as display text. Success nests the cost lines and an optional
 * new-order block, whose action lambda runs when the user orders again.
 */
package com.telvinor.android.receipt.presentation

import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel

/** The receipt page of an order. */
sealed class ReceiptUiModel {
    object Loading : ReceiptUiModel()

    object Error : ReceiptUiModel()

    data class Success(
        val title: String,
        val restaurantName: String,
        val orderDate: String,
        val orderItems: List<ReceiptItemUiModel>,
        val orderCosts: List<ReceiptCostUiModel>,
        val totalTitle: String,
        val totalAmount: String,
        val paymentMethodTitle: String,
        val paymentMethodIcon: ImageUiModel,
        val newOrderOptions: ReceiptNewOrderUiModel?
    ) : ReceiptUiModel() {
        /**
         * One cost line: its label and its price as a string.
         */
        data class ReceiptCostUiModel(val title: String, val price: String)

        data class ReceiptNewOrderUiModel(val title: String, val description: String, val action: () -> Unit)
    }
}
