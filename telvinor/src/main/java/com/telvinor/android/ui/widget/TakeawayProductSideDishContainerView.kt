/*
 * Holds the chosen size index, the chosen additions for each group and the quantity, and rebuilds
 * the choice widgets from scratch each time a size is chosen. setSizes must come first: it stores
 * the sizes, labels the add button and shows the first size. It then runs onReady so callers can
 * register listeners, and after layout it reports the container's height to the scroll listener.
 * The size and single-choice groups use picker buttons, whose opening is reported through
 * onListPickerAttached, while other groups use checkboxes. The add button builds a CartProduct
 * from the chosen size and every selected addition.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.ui.widget.model.Size
import java.math.BigDecimal

/**
 * The choices of an opened dish: its size, one option per spinner group, any options of checkbox
 * groups, and the quantity; the add button turns them into a cart product.
 */
class TakeawayProductSideDishContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val choices = LinearLayout(context).apply { orientation = VERTICAL }
    private val decreaseButton = TakeawayButton(context).apply { text = "-" }
    private val quantityText = TakeawayTextView(context)
    private val increaseButton = TakeawayButton(context).apply { text = "+" }
    private val addToCartButton = TakeawayButton(context)

    private var sizes: List<Size> = emptyList()
    /**
     * An index into sizes; while it points past the list, as it does when the list is empty, the
     * add button does nothing.
     */
    private var selectedSize = 0
    /**
     * The additions chosen in each group: spinner groups hold one, checkbox groups hold the ticked
     * ones in the order they were ticked.
     */
    private val selectedAdditions = mutableMapOf<AdditionGroup, List<Addition>>()
    /**
     * Starts at 1; the decrease button never takes it below 1, but setProductQuantity accepts any
     * value.
     */
    private var quantity = 1

    private var onScrollBy: ((Int) -> Unit)? = null
    private var onListPickerAttached: ((TakeawayProductSideDishItemView) -> Unit)? = null
    private var onQuantityChanged: ((Int) -> Unit)? = null
    private var onAddToCart: ((CartProduct) -> Unit)? = null

    /** Formats the extra price of an option; without it options show their names only. */
    var currencyStringCreator: ((BigDecimal) -> String)? = null

    init {
        orientation = VERTICAL
        addView(choices)
        addView(LinearLayout(context).apply { listOf(decreaseButton, quantityText, increaseButton).forEach { addView(it) } })
        addView(addToCartButton)
        // At 1 the tap is ignored, so the stepper cannot reach 0.
        decreaseButton.setOnClickListener { if (quantity > 1) changeQuantity(quantity - 1) }
        increaseButton.setOnClickListener { changeQuantity(quantity + 1) }
        addToCartButton.setOnClickListener {
            val size = sizes.getOrNull(selectedSize) ?: return@setOnClickListener
            // The map keeps insertion order, so spinner groups come in listing order and checkbox
            // groups in the order of their first tick.
            onAddToCart?.invoke(CartProduct(size.productGroup, size.productSize, selectedAdditions.values.flatten()))
        }
    }

    /**
     * Drops all four callbacks at once; currencyStringCreator is kept.
     */
    fun clearListeners() {
        onScrollBy = null
        onListPickerAttached = null
        onQuantityChanged = null
        onAddToCart = null
    }

    fun setOnScrollByListener(listener: (Int) -> Unit) {
        onScrollBy = listener
    }

    fun setOnListPickerAttachedListener(listener: (TakeawayProductSideDishItemView) -> Unit) {
        onListPickerAttached = listener
    }

    fun setOnQuantityChangedListener(listener: (Int) -> Unit) {
        onQuantityChanged = listener
    }

    fun setOnAddToCartListener(listener: (CartProduct) -> Unit) {
        onAddToCart = listener
    }

    fun setProductQuantity(quantity: Int) {
        this.quantity = quantity
        quantityText.text = quantity.toString()
    }

    fun setCountDecreseContentDescription(text: String) {
        decreaseButton.contentDescription = text
    }

    fun setCountIncreaseContentDescription(text: String) {
        increaseButton.contentDescription = text
    }

    /**
     * Shows the choices of [productName] in [sizes], the first size chosen, then calls [onReady]
     * (for the listeners) and asks for the list to scroll the choices into view.
     */
    fun setSizes(productName: String, sizes: List<Size>, onReady: () -> Unit) {
        this.sizes = sizes
        addToCartButton.text = TextProviderImpl.get("menu", "menu", "add_to_basket")
        addToCartButton.contentDescription = productName
        showSize(0)
        onReady()
        // Posted so that the height is measured after the new choices are laid out, before the
        // scroll listener receives it.
        post { onScrollBy?.invoke(height) }
    }

    private fun changeQuantity(newQuantity: Int) {
        setProductQuantity(newQuantity)
        onQuantityChanged?.invoke(newQuantity)
    }

    private fun showSize(index: Int) {
        selectedSize = index
        // Choosing a size discards the earlier choices, ticks included, because the widgets and
        // groups are rebuilt for that size.
        selectedAdditions.clear()
        choices.removeAllViews()
        // A single size gets no size picker; with several sizes, each option reads as the name
        // followed by the price.
        if (sizes.size > 1) {
            choices.addView(picker(TextProviderImpl.get("menu", "menu", "size"), sizes.map { "${it.name} ${it.price}" }, index) { showSize(it) })
        }
        // With an index outside the list, as with an empty sizes list, no groups are built.
        val size = sizes.getOrNull(index) ?: return
        size.sideDishes.orEmpty().forEach { sideDish ->
            val group = sideDish.additionGroup
            if (group.type == AdditionGroup.LayoutType.SPINNER) {
                selectedAdditions[group] = listOf(sideDish.additions.first())
                choices.addView(picker(group.name, sideDish.additions.map { label(it) }, 0) {
                    selectedAdditions[group] = listOf(sideDish.additions[it])
                })
            } else {
                choices.addView(TakeawayTextView(context).apply { text = group.name })
                sideDish.additions.forEach { addition ->
                    choices.addView(CheckBox(context).apply {
                        text = label(addition)
                        setOnCheckedChangeListener { _, checked ->
                            val chosen = selectedAdditions[group].orEmpty()
                            // Unticking removes the addition, and a group whose last box is
                            // cleared stays in the map with an empty list, which adds nothing to
                            // the cart product.
                            selectedAdditions[group] = if (checked) chosen + addition else chosen - addition
                        }
                    })
                }
            }
        }
    }

    /**
     * An option's name, with its extra price when it costs something. The view does not know the
     * order mode, so the price is shown only when delivery and pickup cost the same.
     */
    private fun label(addition: Addition): String {
        val price = addition.deliveryPrice
        val format = currencyStringCreator
        // For example, a delivery price of 0.50 and a pickup price of 0.50 give the name with the
        // formatted price appended, while a pickup price of 0.40 or a price of 0 shows the name
        // only. compareTo treats 0.5 and 0.50 as equal, which equals would not.
        return if (format != null && price.signum() > 0 && price.compareTo(addition.pickupPrice) == 0) {
            "${addition.name} (+${format(price)})"
        } else {
            addition.name
        }
    }

    private fun picker(title: String, options: List<String>, selected: Int, onSelected: (Int) -> Unit): View =
        TakeawayProductSideDishItemView(context).apply {
            // The lambda reads onListPickerAttached when a picker opens, so a listener set after
            // the pickers are built still gets the call.
            setup(title, options, selected, { onListPickerAttached?.invoke(it) }, onSelected)
        }
}
