/*
 * Builds a checkout step card in code: a padded row with an icon, a text column and a completion
 * check mark. The column holds the title, description, extra info, a button and a switch. Callers
 * fill the parts through the setters. The optional parts stay hidden until given non-empty text,
 * and the check mark stays hidden until setCompletedState(true).
 */
package com.telvinor.android.checkout.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.dpToPx

/**
 * A step of the checkout overview (time, address, payment...): icon, title and description, a
 * check mark once complete, and optionally extra info, a button and a switch.
 */
class CheckoutCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val icon = ImageView(context)
    private val title = TakeawayTextView(context)
    private val description = TakeawayTextView(context)
    private val extraInfo = TakeawayTextView(context)
    private val completed = ImageView(context).apply { setImageResource(android.R.drawable.checkbox_on_background) }
    private val button = TakeawayButton(context)
    private val extraSwitch = SwitchCompat(context)

    init {
        // 16 dp is converted to pixels for the current screen density.
        val padding = dpToPx(16, resources.displayMetrics)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(title, description, extraInfo, button, extraSwitch).forEach { addView(it) }
        }
        // The outer LinearLayout is horizontal by default. The text column's zero width with
        // weight 1 takes the space left between icon and check mark.
        addView(LinearLayout(context).apply {
            setPadding(padding, padding, padding, padding)
            addView(icon)
            addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(completed)
        })
        // The description is not hidden here, so it shows empty until setDescription fills or
        // hides it.
        listOf(extraInfo, completed, button, extraSwitch).forEach { it.visibility = View.GONE }
    }

    fun setIcon(@DrawableRes iconRes: Int) = icon.setImageResource(iconRes)

    /**
     * Url icons load through Glide into the same ImageView. let { } makes that branch return Unit
     * like the resource branch.
     */
    fun setIcon(image: ImageUiModel) = when (image) {
        is ImageUiModel.Resource -> setIcon(image.resource)
        is ImageUiModel.Url -> Glide.with(this).load(image.url).into(icon).let { }
    }

    /**
     * Unlike the other texts, the title is never hidden, even when null.
     */
    fun setTitle(text: String?) {
        title.text = text
    }

    fun setDescription(text: String?) = description.showText(text)

    fun setExtraInfo(text: String?) = extraInfo.showText(text)

    fun setButtonText(text: String?) = button.showText(text)

    fun setButtonClickListener(listener: () -> Unit) = button.setOnClickListener { listener() }

    fun setCompletedState(isCompleted: Boolean) {
        completed.visibility = if (isCompleted) View.VISIBLE else View.GONE
    }

    fun setExtraSwitchChecked(checked: Boolean) {
        // Clearing the listener first keeps this programmatic change from reaching it. The
        // listener stays cleared until setExtraSwitch sets one again.
        extraSwitch.setOnCheckedChangeListener(null)
        extraSwitch.isChecked = checked
    }

    /** A null text hides the switch; [listener] hears the user's changes. */
    fun setExtraSwitch(text: String?, listener: CompoundButton.OnCheckedChangeListener?) {
        extraSwitch.showText(text)
        extraSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * Null or empty text hides the view; any other text shows it.
     */
    private fun android.widget.TextView.showText(text: String?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
