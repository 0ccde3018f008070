package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.telvinor.android.common.TextProviderImpl

/** Full-size message for an empty or failed screen: icon, title, message and an optional button. */
open class TakeawayEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val title = TakeawayTextView(context).apply { gravity = Gravity.CENTER }
    private val message = TakeawayTextView(context).apply { gravity = Gravity.CENTER }
    private val button = TakeawayButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        listOf(icon, title, message, button).forEach { addView(it) }
    }

    fun setVisible(isVisible: Boolean, animate: Boolean = false) {
        if (!isVisible) {
            visibility = View.GONE
            return
        }
        if (animate && visibility != View.VISIBLE) {
            alpha = 0f
            animate().alpha(1f).start()
        }
        visibility = View.VISIBLE
    }

    fun setIcon(@DrawableRes iconRes: Int) = icon.setImageResource(iconRes)

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setTitle(page: String, section: String, string: String) = setTitle(TextProviderImpl.get(page, section, string))

    fun setMessage(text: String?) {
        message.text = text
    }

    fun setMessage(page: String, section: String, string: String) = setMessage(TextProviderImpl.get(page, section, string))

    /** A null text hides the button. */
    fun setButtonText(text: String?) {
        button.text = text
        button.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    fun setButtonText(page: String, section: String, string: String) = setButtonText(TextProviderImpl.get(page, section, string))

    fun setOnButtonClickListener(listener: () -> Unit) = button.setOnClickListener { listener() }
}
