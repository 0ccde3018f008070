package com.telvinor.android.orderdetails.uimodel

import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.repositories.reorder.model.ReorderData

/** The order details page: its header, rows and what customer support needs. */
data class OrderDetailsUiModel(
    val header: HeaderUiModel,
    val items: List<ListItemUiModel>,
    val customerSupport: CustomerSupportUiModel?
)

/** One line of a receipt. */
data class ReceiptItemUiModel(
    val itemQuantity: Int,
    val productName: String,
    val additions: String,
    val notes: String?,
    val price: String
)

/** The text and link shared to follow the order. */
data class ShareFoodTrackerUiModel(val shareUrlMessage: String, val shareFoodTrackerLinkText: String)

/** The outcome of ordering the same again. */
sealed class RevampedReorderUiModel {
    data class Success(val reorderData: ReorderData) : RevampedReorderUiModel()
    data class ConsentRequired(val uiModel: ConsentRequiredUiModel) : RevampedReorderUiModel()
    data class RestaurantClosed(
        val title: String,
        val message: String,
        val confirmButton: String,
        val cancelButton: String,
        val onConfirm: () -> Unit
    ) : RevampedReorderUiModel()
    data class GeneralError(
        val errorTitle: String,
        val errorMessage: String,
        val positiveButtonLabel: String,
        val negativeButtonLabel: String
    ) : RevampedReorderUiModel()
}
