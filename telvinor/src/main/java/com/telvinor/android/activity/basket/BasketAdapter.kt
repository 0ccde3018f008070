/*
 * Drives a RecyclerView list of basket rows built from BasketListItemUiModel items, which are
 * supplied through the diff-backed SwipeableListAdapter. getItemViewType maps each model subtype
 * to an integer type. onCreateViewHolder inflates the matching row binding for that type, and
 * onBindViewHolder casts the holder and item back and hands both to a per-row setup method. Taps
 * on product rows (quantity buttons, note button), swipes on product rows and taps on the
 * order-mode warning button are forwarded to the constructor callbacks. The only state kept across
 * binds is which product ids have their additions expanded; init seeds it from restoreState and
 * saveInstanceState writes it back.
 */
package com.telvinor.android.activity.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.databinding.RowBasketInfoItemBinding
import com.telvinor.android.databinding.RowBasketItemBinding
import com.telvinor.android.databinding.RowBasketMovMessageBinding
import com.telvinor.android.databinding.RowBasketPickupWarningBinding
import com.telvinor.android.databinding.RowBasketSpaceBinding
import com.telvinor.android.databinding.RowBasketUnavailableProductsBinding
import com.telvinor.android.databinding.RowBasketUnavailableProductsItemBinding
import com.telvinor.android.databinding.RowBasketXfmMessageBinding
import com.telvinor.android.databinding.RowBasketXfmOnlyMessageBinding
import com.telvinor.android.ui.adapter.SwipeableListAdapter
import com.telvinor.android.ui.widget.setMarkdownText
import com.telvinor.android.ui.widget.setTextOrHide

/**
 * When restoreState is given, it is expected to be a bundle filled earlier by saveInstanceState;
 * only its EXPANDED_ADDITIONS string array is read, and any other keys are ignored.
 */
class BasketAdapter(
    /**
     * Called when the quantity picker "+" item is tapped.
     */
    val onProductQuantityIncremented:(productId: String)->Unit,

    /**
     * Called when the quantity picker "-" item is tapped.
     */
    val onProductQuantityDecremented:(productId: String)->Unit,

    /**
     * Called when a product item is swiped away.
     */
    val onDeleted:(productId: String)->Unit,

    /**
     * Called when the note button is tapped.
     */
    val onNoteButtonClicked:(product: BasketListItemUiModel.Product)->Unit,

    /**
     * Called when the user taps on 'switch to delivery' button in [BasketListItemUiModel.OrderModeWarning].
     */
    val onSwitchToDelivery:()->Unit,

    val restoreState: Bundle? = null
) : SwipeableListAdapter<BasketListItemUiModel, BasketViewHolder<*>>(basketDiffUtil) {

    /**
     * The TYPE_ values are the view type ids used by getItemViewType, onCreateViewHolder and
     * onBindViewHolder. Those three when blocks must stay in step, because any id or model subtype
     * missing from one of them ends in an IllegalStateException.
     */
    companion object {
        /**
         * Bundle key that saveInstanceState writes and init reads: an array of the ids of products
         * whose additions are expanded.
         */
        const val EXPANDED_ADDITIONS = "expandable_additions"
        const val TYPE_INFO = 1
        const val TYPE_PRODUCT = 2
        const val TYPE_SPACE = 3
        const val TYPE_XFM_MESSAGE = 4
        const val TYPE_XFM_ONLY_MESSAGE = 5
        const val TYPE_MOV_MESSAGE = 6
        const val TYPE_ORDER_MODE_WARNING = 7
        const val TYPE_UNAVAILABLE_ITEM_WARNING = 8
    }

    /**
     * Expansion state is keyed by product id rather than by position, so it follows the product
     * when rows move or holders are recycled. Ids absent from the map are treated as collapsed,
     * and entries are only ever added or overwritten.
     */
    private val expandedAdditionViews : MutableMap<String, Boolean> = mutableMapOf()

    init {
        // Restore all expanded product ids
        restoreState?.let { bundle ->
            bundle.getStringArray(EXPANDED_ADDITIONS)?.let { productIds ->
                productIds.forEach {
                    // Every restored id is marked expanded. A missing bundle or a missing array
                    // leaves the map empty, so all products start collapsed.
                    expandedAdditionViews[it] = true
                }
            }
        }
    }

    /**
     * Holders are built only from the binding. Which binding class a holder carries is decided
     * solely by viewType here, and onBindViewHolder relies on that when it casts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding : ViewBinding = when(viewType) {
            TYPE_INFO -> RowBasketInfoItemBinding.inflate(inflater, parent, false)
            TYPE_PRODUCT -> RowBasketItemBinding.inflate(inflater, parent, false)
            TYPE_SPACE -> RowBasketSpaceBinding.inflate(inflater, parent, false)
            TYPE_XFM_MESSAGE -> RowBasketXfmMessageBinding.inflate(inflater, parent, false)
            TYPE_XFM_ONLY_MESSAGE -> RowBasketXfmOnlyMessageBinding.inflate(inflater, parent, false)
            TYPE_MOV_MESSAGE -> RowBasketMovMessageBinding.inflate(inflater, parent, false)
            TYPE_ORDER_MODE_WARNING -> RowBasketPickupWarningBinding.inflate(inflater, parent, false)
            TYPE_UNAVAILABLE_ITEM_WARNING -> RowBasketUnavailableProductsBinding.inflate(inflater, parent, false)
            else -> throw IllegalStateException("unknown view type")
        }

        return BasketViewHolder(binding)
    }

    /**
     * The unchecked casts hold because this holder was created by onCreateViewHolder for the same
     * type id, and getItemViewType derives that id from the item's class. TYPE_SPACE rows have
     * nothing to bind.
     */
    override fun onBindViewHolder(holder: BasketViewHolder<*>, position: Int) {
        when(getItemViewType(position)){
            TYPE_INFO -> setupBasketInfoView(holder as BasketViewHolder<RowBasketInfoItemBinding>, getItem(position) as BasketListItemUiModel.Info)
            TYPE_PRODUCT -> setupBasketProductView(holder as BasketViewHolder<RowBasketItemBinding>, getItem(position) as BasketListItemUiModel.Product)
            TYPE_SPACE -> {}
            TYPE_XFM_MESSAGE -> setupBasketXfmMessage(holder as BasketViewHolder<RowBasketXfmMessageBinding>, getItem(position) as BasketListItemUiModel.XfmMessage)
            TYPE_XFM_ONLY_MESSAGE -> setupBasketXfmOnlyMessage(holder as BasketViewHolder<RowBasketXfmOnlyMessageBinding>, getItem(position) as BasketListItemUiModel.XfmOnlyMessage)
            TYPE_MOV_MESSAGE -> setupBasketItemMovView(holder as BasketViewHolder<RowBasketMovMessageBinding>, getItem(position) as BasketListItemUiModel.MovMessage)
            TYPE_ORDER_MODE_WARNING -> setupBasketOrderModeWarningView(holder as BasketViewHolder<RowBasketPickupWarningBinding>, getItem(position) as BasketListItemUiModel.OrderModeWarning)
            TYPE_UNAVAILABLE_ITEM_WARNING -> setupUnavailableItemWarning(holder as BasketViewHolder<RowBasketUnavailableProductsBinding>, getItem(position) as BasketListItemUiModel.UnavailableItemWarning)
            else -> throw IllegalStateException("unknown viewtype")
        }
    }

    /**
     * Every view property and listener is reset on each call, because a recycled holder still
     * carries the previous item's values. The listeners capture listItem, so taps report the id of
     * the item currently bound.
     */
    private fun setupBasketProductView(holder: BasketViewHolder<RowBasketItemBinding>, listItem: BasketListItemUiModel.Product) {
        val itemView = holder.binding

        itemView.basketProductView.setProductName(listItem.title)
        itemView.basketProductView.setProductPrice(listItem.priceString)
        itemView.basketProductView.setProductQuantity(listItem.quantity)
        itemView.basketProductView.setHasTimeRestriction(listItem.hasTimeRestriction)

        itemView.basketProductView.setProductQuantityIncrementButtonClickListener { onProductQuantityIncremented(listItem.id) }
        itemView.basketProductView.setProductQuantityDecrementButtonClickListener { onProductQuantityDecremented(listItem.id) }

        itemView.basketProductView.setIsXfm(listItem.isXfm)
        val xfmDrawable = ContextCompat.getDrawable(itemView.basketProductView.context, R.drawable.ic_xfm_small)
        // If the drawable cannot be loaded, text is null, and setProductAdditions receives null
        // instead of the formatted details.
        val text = xfmDrawable?.let { listItem.details.toSpannableString(it) }
        itemView.basketProductView.setProductAdditions(text)
        itemView.basketProductView.setAgeRestrictionLabel(listItem.ageRestrictionLabel)
        // Reapplies the stored expansion for this id, defaulting to collapsed. It then records
        // every later toggle, so the state survives recycling and reaches saveInstanceState.
        itemView.basketProductView.setProductAdditionsExpanded(expandedAdditionViews[listItem.id] ?: false)
        itemView.basketProductView.setProductAdditionsExpandedListener { isExpanded ->
            expandedAdditionViews[listItem.id] = isExpanded
        }

        holder.binding.basketProductView.tag = listItem.title

        // Both branches set the note visibilities, so a recycled row never keeps the previous
        // item's note showing. The button becomes INVISIBLE and keeps its layout space, while the
        // note becomes GONE.
        if (listItem.isNoteEnabled) {
            itemView.basketProductView.setNoteButtonVisibility(View.VISIBLE)
            itemView.basketProductView.setNoteVisibility(View.VISIBLE)
            itemView.basketProductView.setNote(listItem.note)
            itemView.basketProductView.setNoteButtonText(listItem.noteButtonText)
            itemView.basketProductView.setNoteButtonClickListener { onNoteButtonClicked(listItem) }
        } else {
            itemView.basketProductView.setNoteButtonVisibility(View.INVISIBLE)
            itemView.basketProductView.setNoteVisibility(View.GONE)
        }

        itemView.basketProductView.contentDescription = getContentDescriptionString(listItem)
    }


    /**
     * A single boldStyle flag picks both the font and the colour for the title and the price
     * together, so the two text views always match. For example, title "Subtotal" with price
     * "10.00" gives the content description "Subtotal: 10.00". The tags are also set to the title
     * text.
     */
    private fun setupBasketInfoView(holder: BasketViewHolder<RowBasketInfoItemBinding>, item:BasketListItemUiModel.Info) {
        val itemView = holder.binding
        val ctx = holder.binding.root.context

        itemView.basketInfoTitle.typeface = ResourcesCompat.getFont(ctx, if (item.boldStyle) R.font.jet_sans_bold else R.font.jet_sans_regular)
        itemView.basketInfoPrice.typeface = ResourcesCompat.getFont(ctx, if (item.boldStyle) R.font.jet_sans_bold else R.font.jet_sans_regular)

        itemView.basketInfoTitle.setTextColor(ContextCompat.getColor(ctx, if (item.boldStyle) R.color.spruce else R.color.brownish_grey))
        itemView.basketInfoPrice.setTextColor(ContextCompat.getColor(ctx, if (item.boldStyle) R.color.spruce else R.color.brownish_grey))

        itemView.basketInfoTitle.text = item.title
        itemView.basketInfoPrice.text = item.price

        itemView.basketInfoPrice.tag = itemView.basketInfoTitle.text.toString()

        itemView.root.contentDescription = itemView.basketInfoTitle.text.toString() + ": " + itemView.basketInfoPrice.text.toString()
        itemView.root.tag = itemView.basketInfoTitle.text.toString()
    }

    private fun setupBasketItemMovView(holder: BasketViewHolder<RowBasketMovMessageBinding>, item: BasketListItemUiModel.MovMessage){
        val itemView = holder.binding

        itemView.basketItemMovTitle.setText(item.remainingAmountText)
        itemView.basketItemMovRemaining.setText(item.remainingAmount)
        itemView.basketItemMovMessage.setText(item.movDescription)
    }

    private fun setupBasketXfmMessage(holder: BasketViewHolder<RowBasketXfmMessageBinding>, item:BasketListItemUiModel.XfmMessage) {
        val itemView = holder.binding
        itemView.basketItemXfmMessage.text = item.text
    }

    private fun setupBasketXfmOnlyMessage(holder: BasketViewHolder<RowBasketXfmOnlyMessageBinding>, item:BasketListItemUiModel.XfmOnlyMessage) {
        val itemView = holder.binding
        itemView.basketItemXfmOnlyMessage.text = item.text
    }

    /**
     * The listener is attached every time. When canSwitchToDelivery is false the button is GONE,
     * so the callback cannot be reached from this row.
     */
    private fun setupBasketOrderModeWarningView(holder: BasketViewHolder<RowBasketPickupWarningBinding>, item: BasketListItemUiModel.OrderModeWarning) {
        val itemView = holder.binding
        itemView.pickupWarningText.setText(item.warningText)
        itemView.pickupWarningAction.setOnClickListener { onSwitchToDelivery() }
        itemView.pickupWarningAction.setText(item.actionButtonText)
        itemView.pickupWarningAction.visibility = if (item.canSwitchToDelivery) View.VISIBLE else View.GONE
    }

    private fun setupUnavailableItemWarning(holder: BasketViewHolder<RowBasketUnavailableProductsBinding>, item:BasketListItemUiModel.UnavailableItemWarning){
        val itemView = holder.binding

        // Clears the child rows from the previous bind before inflating one row per message.
        // Without this, a recycled holder would show the old messages followed by the new ones.
        // With an empty message list, only the bottom message remains, and setTextOrHide decides
        // whether that is shown.
        itemView.basketUnavailableProductsContainer.removeAllViews()

        item.unavailableItemMessages.forEach {
            // Each message row is inflated with attachToParent false and then added explicitly.
            // This way the container's layout params are applied, but the row is not added twice.
            val binding: RowBasketUnavailableProductsItemBinding =
                RowBasketUnavailableProductsItemBinding.inflate(
                    LayoutInflater.from(itemView.basketUnavailableProductsContainer.context),
                    itemView.basketUnavailableProductsContainer,
                    false
                )

            binding.basketUnavailableProductMessage.setMarkdownText(it)
            itemView.basketUnavailableProductsContainer.addView(binding.root)
        }

        itemView.basketUnavailableProductsBottomMessage.setTextOrHide(item.bottomMessage)
    }

    /**
     * Builds the spoken description from localized fragments joined by ". ". For example, quantity
     * 2, title "Burger" and details named Fries and Cola give "2 <product_count> Burger.
     * <picked_side_dishes with Fries, Cola>. <price>". The XFM sentence is added only when isXfm
     * is set, and the remark is added only for a non-blank note.
     */
    private fun getContentDescriptionString(product: BasketListItemUiModel.Product): String {
        val builder = StringBuilder()
        builder.append(product.quantity)
        builder.append(" ")
        builder.append(TextProviderImpl.get("accessibility", "basket", "product_count"))
        builder.append(" ").append(product.title)
        val details = product.details
        if (details.isNotEmpty()) {
            val detailsString = details.joinToString(", ") { it.name }
            builder.append(". ")
            // The dollar sign is escaped, so Kotlin does not treat it as a template. The literal
            // $sidedishes placeholder in the localized text is replaced by the comma-joined detail
            // names.
            builder.append(TextProviderImpl.get("accessibility", "basket", "picked_side_dishes").replace("\$sidedishes", detailsString))
        }
        builder.append(". ")
        builder.append(product.priceString.toAccessibilityString())
        if (product.isXfm) {
            builder.append(". ").append(TextProviderImpl.get("menu", "menu", "minimum_exclusion"))
        }
        if (!product.note.isNullOrBlank()) {
            builder.append(". ").append(TextProviderImpl.get("accessibility", "basket", "product_remark")).append(": ").append(product.note)
        }
        return builder.toString()
    }

    override fun isItemSwipeable(position: Int): Boolean {
        // only product items can trigger a swipe action
        return getItemViewType(position) == TYPE_PRODUCT
    }

    /**
     * The as? cast yields null for any item that is not a product. A swipe reported for another
     * row type is then ignored instead of throwing.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // trigger delete for the item at the given position.
        (getItem(position) as? BasketListItemUiModel.Product)?.let { onDeleted(it.id) }
    }

    /**
     * Any BasketListItemUiModel subtype not listed here throws. A new subtype therefore needs a
     * constant and a branch in this method, in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when{
            item is BasketListItemUiModel.Info -> TYPE_INFO
            item is BasketListItemUiModel.Product -> TYPE_PRODUCT
            item is BasketListItemUiModel.Space -> TYPE_SPACE
            item is BasketListItemUiModel.XfmMessage -> TYPE_XFM_MESSAGE
            item is BasketListItemUiModel.MovMessage -> TYPE_MOV_MESSAGE
            item is BasketListItemUiModel.XfmOnlyMessage -> TYPE_XFM_ONLY_MESSAGE
            item is BasketListItemUiModel.OrderModeWarning -> TYPE_ORDER_MODE_WARNING
            item is BasketListItemUiModel.UnavailableItemWarning -> TYPE_UNAVAILABLE_ITEM_WARNING
            else -> throw IllegalStateException("unknown viewtype")
        }
    }

    /**
     * Only ids currently mapped to true are written, so collapsed entries are dropped. For
     * example, {a=true, b=false} is saved as the array [a]. A null outState saves nothing, and an
     * empty map writes an empty array.
     */
    fun saveInstanceState(outState: Bundle?) {
        outState?.let { bundle ->
            // Save the ids of all products whose additions are expanded
            val expandedViewProductIdsSet = mutableMapOf<String, Boolean>()
            for ((productId, isVisible) in expandedAdditionViews) {
                if (isVisible) {
                    expandedViewProductIdsSet[productId] = isVisible
                }
            }
            bundle.putStringArray(EXPANDED_ADDITIONS, expandedViewProductIdsSet.keys.toTypedArray())
        }
    }
}
