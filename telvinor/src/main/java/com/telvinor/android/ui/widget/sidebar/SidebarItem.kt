package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telvinor.android.R
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * A row of the side menu: the icon and title given as sidebarIcon and sidebarTitle, followed by
 * the children of its layout; the child with id accessory shows the item's current value.
 */
open class SidebarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val attributeTitle: CharSequence?
    protected val titleView = TakeawayTextView(context)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SidebarItem)
        attributeTitle = attributes.getText(R.styleable.SidebarItem_sidebarTitle)
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(attributes.getResourceId(R.styleable.SidebarItem_sidebarIcon, 0), 0, 0, 0)
        attributes.recycle()
        titleView.text = attributeTitle
        addView(titleView, 0)
    }

    val accessoryView: View?
        get() = findViewById(R.id.accessory)

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun resetTitleFromAttributes() {
        titleView.text = attributeTitle
    }
}
