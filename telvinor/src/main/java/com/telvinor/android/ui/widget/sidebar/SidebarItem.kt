package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** A row of the side menu: its icon and label, and optionally a group showing the current value. */
class SidebarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The child group that shows the item's current value (text and icon), if the row has one. */
    val accessoryView: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ViewGroup }
}
