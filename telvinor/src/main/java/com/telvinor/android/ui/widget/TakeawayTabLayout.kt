package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** Tab layout whose tab labels are TakeawayTextViews, bold while their tab is selected. */
open class TakeawayTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    var typefaceTabSelected: Typeface? = Typeface.DEFAULT_BOLD
    var typefaceTabDefault: Typeface? = Typeface.DEFAULT
    private var tabSelectedListener: ((Tab) -> Unit)? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                typefaceTabSelected?.let { setTabTextStyle(tab, it) }
                tabSelectedListener?.invoke(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                typefaceTabDefault?.let { setTabTextStyle(tab, it) }
            }

            override fun onTabReselected(tab: Tab) = Unit
        })
    }

    /** The label of [tab]; the tab shows its text in it (android.R.id.text1). */
    fun getTabTextView(tab: Tab): TextView = tab.customView as? TextView
        ?: TakeawayTextView(context).also {
            it.id = android.R.id.text1
            tab.customView = it
        }

    fun setTabTextStyle(tab: Tab, typeface: Typeface) {
        getTabTextView(tab).typeface = typeface
    }

    /** Replaces the listener told about each newly selected tab. */
    fun setOnTabSelectedListener(listener: (Tab) -> Unit) {
        tabSelectedListener = listener
    }
}
