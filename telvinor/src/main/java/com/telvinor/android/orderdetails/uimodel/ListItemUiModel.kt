/*
 * Models each row the order details list can show as one sealed hierarchy, so an exhaustive when
 * over ListItemUiModel must handle every case. Rows without data are singleton objects, and rows
 * with data are data classes. Many rows carry their tap handlers as lambdas. Lambdas compare by
 * identity, so two rows with equal text but different handler instances are not equal.
 * ShortReceipt and TippingUiModel nest their own sealed families for their loading and outcome
 * states.
 */
package com.telvinor.android.orderdetails.uimodel

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import java.math.BigDecimal

/** A row of the order details page. */
sealed class ListItemUiModel {
    /**
     * These rows carry no data. Each is one shared instance that equals only itself.
     */
    object AddressSkeleton : ListItemUiModel()
    object CustomerSupportContainer : ListItemUiModel()
    object PromotionBannerContainer : ListItemUiModel()
    object TippingContainer : ListItemUiModel()

    /**
     * onRetry takes part in equals and hashCode like the strings do, and it compares by lambda
     * identity.
     */
    data class EmptyScreen(val title: String, val subtitle: String, val buttonText: String, val onRetry: () -> Unit) : ListItemUiModel()

    /**
     * The header row with the restaurant name and order number as display strings. A tap runs
     * onClick.
     */
    data class OrderNumber(val restaurantName: String, val orderNumber: String, val onClick: () -> Unit) : ListItemUiModel()

    /** The live tracker page of the order, reloaded every [refreshTime] ms. */
    data class FoodTracker(
        val title: String,
        val subtitle: String,
        val buttonText: String,
        val url: String,
        val refreshTime: Long,
        val shareOrder: () -> Unit
    ) : ListItemUiModel()

    /**
     * deliveryNote is nullable while deliveryNotesTitle is not, so a title can exist with no note
     * under it. deliveryExtraDetails may be an empty list.
     */
    data class DeliveryInfo(
        val title: String,
        val deliveryNotesTitle: String,
        val deliveryAddress: String,
        val deliveryExtraDetails: List<String>,
        val deliveryNote: String?
    ) : ListItemUiModel()

    /**
     * address is one display string. The map button runs onClickMapButton.
     */
    data class PickUpInfo(val title: String, val address: String, val buttonText: String, val onClickMapButton: () -> Unit) : ListItemUiModel()

    /**
     * note is nullable here as well, while noteTitle is always present.
     */
    data class DineInInfo(val title: String, val subtitle: String, val tableName: String, val noteTitle: String, val note: String?) :
        ListItemUiModel()

    /**
     * A nested sealed family, so the receipt slot holds either the Skeleton placeholder or the
     * filled Card at the same position.
     */
    sealed class ShortReceipt : ListItemUiModel() {
        object Skeleton : ShortReceipt()

        /**
         * brandLogo is nullable. reorder is nullable too, and when it is null no order-again model
         * is supplied. totalPrice and totalAmount are both plain strings.
         */
        data class Card(
            val brandLogo: String?,
            val restaurantName: String,
            val receiptTitle: String,
            val orderItems: List<ReceiptItemUiModel>,
            val totalPrice: String,
            val totalAmount: String,
            val viewReceipt: String,
            val openDetailReceipt: () -> Unit,
            val reorder: OrderAgainUiModel?
        ) : ShortReceipt() {
            /**
             * The order-again button text and the handler its tap runs.
             */
            data class OrderAgainUiModel(val orderAgain: String, val onClick: () -> Unit)
        }
    }

    data class LoyaltyBannerUiModel(
        val title: LabelStyleUiModel,
        val subtitle: LabelStyleUiModel,
        val footer: LabelStyleUiModel,
        @ColorInt val backgroundColor: Int,
        val iconName: String?,
        val orderIconName: String?,
        @ColorInt val iconTintColor: Int?,
        val onLoyaltyBannerShown: () -> Unit,
        val onClick: () -> Unit
    ) : ListItemUiModel() {
        /**
         * Each label has its own accessibilityText next to its visible text. color is a packed
         * color int, and textStyle may be null.
         */
        data class LabelStyleUiModel(val text: String, val accessibilityText: String, @ColorInt val color: Int, val textStyle: TextStyleUiEnum?)

        /**
         * type is the lower-case string form of each style, e.g. BOLD.type is "bold".
         */
        enum class TextStyleUiEnum(val type: String) { REGULAR("regular"), BOLD("bold") }
    }

    /** The tip for the courier: choosing a tip, or how its payment went. */
    sealed class TippingUiModel : ListItemUiModel() {
        /**
         * orderId, restaurantId and orderReferenceId are all nullable. paymentMethodsList is
         * required, but subPaymentsList may be null. onSelectOptionListener receives the Int
         * percentage of the chosen option, the same value as TipOptionUiModel.percentage.
         */
        data class Card(
            val orderId: String?,
            val restaurantId: String?,
            val orderReferenceId: String?,
            val tippingTitle: String,
            val tipDistribution: TipDistributionUiModel,
            val tipOptionsList: List<TipOptionUiModel>,
            val tipButton: ButtonUiModel,
            val paymentTitle: String,
            val paymentMethodTitle: String,
            val paymentMethodsList: List<PaymentMethodUiModel>,
            val subPaymentMethodTitle: String,
            val subPaymentsList: List<SubPaymentUiModel>?,
            val ctaButton: ButtonUiModel,
            val onSelectOptionListener: (percentage: Int) -> Unit,
            val onPaymentMethodSpinnerClickListener: () -> Unit,
            val onSubPaymentSpinnerClickListener: () -> Unit
        ) : TippingUiModel() {
            /**
             * A button is its title plus the handler its tap runs.
             */
            data class ButtonUiModel(val title: String, val onClickListener: () -> Unit)

            /**
             * amount is a BigDecimal, so the tip keeps exact decimal digits. percentageString and
             * amountCurrencyFormat are its ready-made display strings.
             */
            data class TipOptionUiModel(
                val percentage: Int,
                val amount: BigDecimal,
                val percentageString: String,
                val amountCurrencyFormat: String,
                val contextDescription: String,
                val isSelected: Boolean
            )

            /**
             * isSelected marks whether this entry is the chosen one in its list.
             */
            data class PaymentMethodUiModel(val name: String, val isSelected: Boolean)

            data class SubPaymentUiModel(val name: String, val isSelected: Boolean)

            data class TipDistributionUiModel(val text: String, val linkText: String, val onClickListener: () -> Unit)
        }

        data class Success(val title: String, val body: String, @DrawableRes val iconSrc: Int) : TippingUiModel()

        data class Processing(val body: String) : TippingUiModel()

        /**
         * buttonText defaults to null, but onClickListener has no default, so every Error must
         * pass it explicitly, even when it is null.
         */
        data class Error(
            val title: String,
            val body: String,
            @DrawableRes val iconSrc: Int,
            val buttonText: String? = null,
            val onClickListener: (() -> Unit)?
        ) : TippingUiModel()
    }
}

/** The state of the courier tip of an order. */
enum class TippingState { IDLE, PENDING, SUCCESS, CANCELLED, FAILED, TIMEOUT, ERROR_NO_RETRY }
