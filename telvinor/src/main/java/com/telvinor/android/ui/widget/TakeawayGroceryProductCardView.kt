package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.telvinor.android.ui.databinding.GroceryProductItemBinding
import com.telvinor.android.ui.util.loadImage

/** A grocery product tile: picture, name, price, price per quantity, and an add button or a quantity stepper. */
class TakeawayGroceryProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = GroceryProductItemBinding.inflate(LayoutInflater.from(context), this, true)

    val addButton: View get() = binding.addProductButton
    val productQuantitySelectorContainer: View get() = binding.groceryProductQuantitySelector
    val stepperProductCount: TakeawayTextView get() = binding.groceryProductCount
    val stepperAddButton: View get() = binding.groceryProductCountIncrease
    val stepperDecreaseButton: View get() = binding.groceryProductCountDecrease

    fun setBackground(@DrawableRes background: Int) = binding.root.setBackgroundResource(background)

    fun setProductName(name: String) {
        binding.productName.text = name
    }

    fun setProductPrice(price: String) {
        binding.productPrice.text = price
    }

    fun setPricePerQuantity(text: String?) {
        binding.pricePerQuantity.text = text
        binding.pricePerQuantity.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setProductImage(url: String?) = binding.productImage.loadImage(url)

    /** An unavailable product is dimmed and cannot be added. */
    fun setGroceryProductEnabled(enabled: Boolean) {
        binding.root.alpha = if (enabled) 1f else DISABLED_ALPHA
        addButton.isEnabled = enabled
    }

    /** Shows the stepper (some already in the basket) instead of the add button, or the other way round. */
    fun setStepperVisibility(visible: Boolean) {
        productQuantitySelectorContainer.visibility = if (visible) View.VISIBLE else View.GONE
        addButton.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /** Back to the plain state: nothing of the product in the basket. */
    fun setCardState() {
        stepperProductCount.text = null
        setStepperVisibility(false)
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
