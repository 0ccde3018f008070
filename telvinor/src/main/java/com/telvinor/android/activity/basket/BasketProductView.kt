/*
 * Builds one basket product row in code: a vertical LinearLayout holding a name and price row, a
 * decrement, quantity and increment row, then the additions, age restriction, note and note button
 * views, added in that order in init. The owner fills the row through setters and reacts to taps
 * through the click-listener setters. The only state the view keeps itself is the additions
 * expansion flag and its listener. A tap on the additions toggles between one line and unlimited
 * lines and then reports the new state, so the owner can store it and pass it back later through
 * setProductAdditionsExpanded.
 */
package com.telvinor.android.activity.basket

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.telvinor.android.R

/**
 * One basket row: name and price, the quantity stepper, the expandable additions, the age and
 * time restriction labels and the product note with its button.
 */
class BasketProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val name = TextView(context)
    private val price = TextView(context)
    private val decrement = TextView(context).apply { text = "−" }
    private val quantity = TextView(context)
    private val increment = TextView(context).apply { text = "+" }
    private val additions = TextView(context)
    private val ageRestriction = TextView(context)
    private val note = TextView(context)
    private val noteButton = TextView(context)
    private var additionsExpanded = false
    private var additionsExpandedListener: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Converts PADDING_DP to pixels with the screen density and truncates the result; for
        // example, 8 dp at density 1.75 gives 14 px. The same value pads the whole row and the
        // sides of both stepper buttons.
        val padding = resources.displayMetrics.density.times(PADDING_DP).toInt()
        setPadding(padding, padding, padding, padding)
        listOf(decrement, increment).forEach { it.setPadding(padding, 0, padding, 0) }
        // The name gets zero width and weight 1, so it fills the space the price leaves and pushes
        // the price to the end of the row.
        addView(row(name.apply { layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) }, price))
        addView(row(decrement, quantity, increment))
        addView(additions)
        addView(ageRestriction)
        addView(note)
        addView(noteButton)
        // The flag is flipped before the listener runs, and the listener reads the updated field,
        // so it receives the new state. also only chains the calls; its Unit result is ignored.
        additions.setOnClickListener { setProductAdditionsExpanded(!additionsExpanded).also { additionsExpandedListener?.invoke(additionsExpanded) } }
    }

    private fun row(vararg views: View) = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        views.forEach { addView(it) }
    }

    fun setProductName(value: String) { name.text = value }

    fun setProductPrice(value: String) { price.text = value }

    fun setProductQuantity(value: Int) { quantity.text = value.toString() }

    /**
     * A resource id of 0 removes the drawable, so passing false clears an icon set by an earlier
     * call. The time icon sits at the end of the name, while the xfm icon sits at the start of the
     * price.
     */
    fun setHasTimeRestriction(value: Boolean) =
        name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (value) R.drawable.ic_checkout_delivery_time else 0, 0)

    fun setIsXfm(value: Boolean) =
        price.setCompoundDrawablesRelativeWithIntrinsicBounds(if (value) R.drawable.ic_xfm_small else 0, 0, 0, 0)

    fun setProductQuantityIncrementButtonClickListener(listener: () -> Unit) = increment.setOnClickListener { listener() }

    fun setProductQuantityDecrementButtonClickListener(listener: () -> Unit) = decrement.setOnClickListener { listener() }

    /**
     * Hidden for null or empty text, so a product without additions takes no space.
     */
    fun setProductAdditions(value: CharSequence?) {
        additions.text = value
        additions.isVisible = !value.isNullOrEmpty()
    }

    fun setProductAdditionsExpanded(expanded: Boolean) {
        additionsExpanded = expanded
        // Collapsed shows COLLAPSED_LINES, which is one line; Int.MAX_VALUE lifts the limit.
        additions.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    fun setProductAdditionsExpandedListener(listener: (Boolean) -> Unit) { additionsExpandedListener = listener }

    /**
     * Only null hides the label; an empty string leaves a visible but empty line.
     */
    fun setAgeRestrictionLabel(value: String?) {
        ageRestriction.text = value
        ageRestriction.isVisible = value != null
    }

    /**
     * setNote also changes this view's visibility, so whichever of the two calls runs last decides
     * it.
     */
    fun setNoteVisibility(visibility: Int) { note.visibility = visibility }

    fun setNote(value: String?) {
        note.text = value
        note.isVisible = !value.isNullOrEmpty()
    }

    fun setNoteButtonVisibility(visibility: Int) { noteButton.visibility = visibility }

    fun setNoteButtonText(value: String) { noteButton.text = value }

    fun setNoteButtonClickListener(listener: () -> Unit) = noteButton.setOnClickListener { listener() }

    private companion object {
        const val PADDING_DP = 8f
        const val COLLAPSED_LINES = 1
    }
}
