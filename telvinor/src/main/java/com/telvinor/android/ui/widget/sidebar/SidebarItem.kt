package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telvinor.android.R
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTranslatableText

/**
 * A row of the side menu: the icon and title given as sidebarIcon and sidebarTitle (or the keys
 * of its text in the language files, sidebarTitlePage, sidebarTitleSection and sidebarTitleString),
 * followed by the children of its layout; the child with id accessory shows the item's current value.
 */
open class SidebarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val attributeTitle: CharSequence?
    private val attributeTitleKeys: List<String?>
    protected val titleView = TakeawayTextView(context)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SidebarItem)
        attributeTitle = attributes.getText(R.styleable.SidebarItem_sidebarTitle)
        attributeTitleKeys = listOf(R.styleable.SidebarItem_sidebarTitlePage, R.styleable.SidebarItem_sidebarTitleSection, R.styleable.SidebarItem_sidebarTitleString)
            .map(attributes::getString)
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(attributes.getResourceId(R.styleable.SidebarItem_sidebarIcon, 0), 0, 0, 0)
        attributes.recycle()
        resetTitleFromAttributes()
        addView(titleView, 0)
    }

    val accessoryView: View?
        get() = findViewById(R.id.accessory)

    /** A title of its own, which a language change leaves as it is. */
    fun setTitle(title: String) {
        titleView.setTranslatableText(null, null, null)
        titleView.text = title
    }

    fun resetTitleFromAttributes() {
        titleView.text = attributeTitle
        titleView.setTranslatableText(attributeTitleKeys[0], attributeTitleKeys[1], attributeTitleKeys[2])
    }
}
