package com.telvinor.android.activity.basket

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.deprecateddata.Basket

/**
 * One row of the basket list.
 */
sealed class BasketListItemUiModel {
    data class Product(
        val id: String,
        val title: String,
        val priceString: String,
        val quantity: Int,
        val hasTimeRestriction: Boolean,
        val isXfm: Boolean,
        val details: List<Detail>,
        val ageRestrictionLabel: String?,
        val isNoteEnabled: Boolean,
        val note: String?,
        val noteButtonText: String
    ) : BasketListItemUiModel()

    data class Info(val title: String, val price: String, val boldStyle: Boolean = false) : BasketListItemUiModel()
    object Space : BasketListItemUiModel()
    data class XfmMessage(val text: String) : BasketListItemUiModel()
    data class XfmOnlyMessage(val text: String) : BasketListItemUiModel()
    data class MovMessage(val remainingAmountText: String, val remainingAmount: String, val movDescription: String) : BasketListItemUiModel()
    data class OrderModeWarning(val warningText: String, val actionButtonText: String, val canSwitchToDelivery: Boolean) : BasketListItemUiModel()
    data class UnavailableItemWarning(val unavailableItemMessages: List<String>, val bottomMessage: String?) : BasketListItemUiModel()

    /**
     * A chosen side dish; isXfm marks one that does not count towards the minimum order value.
     */
    data class Detail(val name: String, val isXfm: Boolean)
}

/**
 * The side dishes as one line, each one excluded from the minimum followed by the given icon.
 */
fun List<BasketListItemUiModel.Detail>.toSpannableString(xfmDrawable: Drawable): Spanned {
    val text = SpannableStringBuilder()
    forEachIndexed { index, detail ->
        if (index > 0) text.append(", ")
        text.append(detail.name)
        if (detail.isXfm) {
            xfmDrawable.setBounds(0, 0, xfmDrawable.intrinsicWidth, xfmDrawable.intrinsicHeight)
            text.append(" ")
            text.setSpan(ImageSpan(xfmDrawable), text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

val basketDiffUtil = object : DiffUtil.ItemCallback<BasketListItemUiModel>() {
    override fun areItemsTheSame(oldItem: BasketListItemUiModel, newItem: BasketListItemUiModel) =
        if (oldItem is BasketListItemUiModel.Product && newItem is BasketListItemUiModel.Product) oldItem.id == newItem.id
        else oldItem::class == newItem::class && (oldItem !is BasketListItemUiModel.Info || oldItem.title == (newItem as BasketListItemUiModel.Info).title)

    override fun areContentsTheSame(oldItem: BasketListItemUiModel, newItem: BasketListItemUiModel) = oldItem == newItem
}

/**
 * A basket change to confirm or undo: deleting a product or leaving pickup for delivery.
 */
data class BasketSnackbarUiModel(
    val type: Type,
    val basket: Basket,
    val updatedBasketEmpty: Boolean = false,
    val deletedProductIndex: Boolean
) {
    enum class Type { DELETE_PRODUCT, SWITCH_TO_DELIVERY }
}

/**
 * What switching to delivery changes in the basket, for the user to confirm.
 */
data class OrderModeChangeWarningUiModel(
    val productsWithChangedPrices: List<ProductPriceChangeUiModel>,
    val unavailableProducts: List<ProductAvailabilityChangeUiModel>
)

typealias ProductPriceChangeUiModel = ProductPriceChange

typealias ProductAvailabilityChangeUiModel = ProductAvailabilityChange
