/*
 * Builds the card in code: a row holding a weighted text column, a 72dp square picture and the
 * info icon, then the add button and the side dish container, both hidden at first. Each optional
 * text line hides itself when it is given null or blank text, so unused lines take no space.
 * setCardState changes the card's selected state and the container's visibility together. The two
 * enabling methods block different things: one blocks taps on the whole card, the other only the
 * add button.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.telvinor.android.ui.util.loadImage

/**
 * A dish of the menu: name, description, choices, warnings and price beside its picture, an info
 * button for additives and allergens, and below them the side dish choices when opened.
 */
class TakeawayProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val name = TakeawayTextView(context)
    private val description = TakeawayTextView(context)
    private val sideDishes = TakeawayTextView(context)
    private val warning = TakeawayTextView(context)
    private val availability = TakeawayTextView(context)
    private val xfmMessage = TakeawayTextView(context)
    private val price = TakeawayTextView(context)
    private val image = ImageView(context)
    private val infoButton = ImageView(context).apply { setImageResource(android.R.drawable.ic_dialog_info) }
    val addButton = TakeawayButton(context).apply { text = "+" }
    val sideDishContainer = TakeawayProductSideDishContainerView(context).apply { visibility = View.GONE }

    init {
        orientation = VERTICAL
        val size = dpToPx(72, resources.displayMetrics)
        addView(LinearLayout(context).apply {
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                listOf(name, description, sideDishes, warning, availability, xfmMessage, price).forEach { addView(it) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(image, LayoutParams(size, size))
            addView(infoButton)
        })
        addView(addButton)
        addView(sideDishContainer)
        // Starts hidden; no method in this class changes its visibility, so the owner must show
        // it.
        addButton.visibility = View.GONE
    }

    fun setBackground(@DrawableRes background: Int) = setBackgroundResource(background)

    fun setProductName(text: String) {
        name.text = text
    }

    fun setProductPrice(text: String) {
        price.text = text
    }

    fun setProductDescription(text: String?) = description.showOrHide(text)

    fun setProductSidedishes(text: String?) = sideDishes.showOrHide(text)

    fun setProductWarning(text: String?) = warning.showOrHide(text)

    fun setProductAvailability(text: String?) = availability.showOrHide(text)

    fun setXfmMessage(text: String?) = xfmMessage.showOrHide(text)

    fun setProductImage(url: String?) {
        // A null or empty URL hides the picture and skips loading, and the weighted text column
        // then widens into its space.
        image.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) image.loadImage(url)
    }

    fun setInfoButtonEnabled(enabled: Boolean) {
        infoButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setInfoContentDescription(text: String) {
        infoButton.contentDescription = text
    }

    fun setInfoButtonClickListener(listener: () -> Unit) = infoButton.setOnClickListener { listener() }

    /** An unavailable dish is dimmed and cannot be tapped. */
    fun setProductEnabled(enabled: Boolean) {
        alpha = if (enabled) 1f else DISABLED_ALPHA
        // Only clicks on the card itself are turned off; the info and add buttons keep their own
        // click handling.
        isClickable = enabled
    }

    /** An unavailable grocery item is dimmed and its add button disabled; it can still be opened. */
    fun setGroceryProductEnabled(enabled: Boolean) {
        alpha = if (enabled) 1f else DISABLED_ALPHA
        addButton.isEnabled = enabled
    }

    /** Marks the card as opened (its side dish choices shown) or closed, optionally fading the change in. */
    fun setCardState(opened: Boolean, animate: Boolean) {
        isSelected = opened
        sideDishContainer.visibility = if (opened) View.VISIBLE else View.GONE
        // The fade runs only when opening; closing hides the container at once.
        if (animate && opened) {
            sideDishContainer.alpha = 0f
            sideDishContainer.animate().alpha(1f).start()
        }
    }

    private fun TakeawayTextView.showOrHide(text: String?) {
        this.text = text
        // Blank text is still assigned but hides the line, so a line of only spaces takes no room.
        visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
