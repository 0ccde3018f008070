package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The top of the side menu: the user's name, or the sign-in and create-account buttons. */
class SidebarAuthenticationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Lays the block out again after its texts or buttons changed with the login state. */
    fun recalculate() {
        requestLayout()
        invalidate()
    }
}
