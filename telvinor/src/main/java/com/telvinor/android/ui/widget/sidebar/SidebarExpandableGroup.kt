/*
 * A SidebarItem whose children other than the title show only while expanded; tapping the title
 * toggles the state, and expand and collapse each update the children's visibility before calling
 * their listener.
 */
package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telvinor.android.common.TextProviderImpl

/** A side menu row whose other children show only while it is expanded; tapping the title toggles it. */
class SidebarExpandableGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SidebarItem(context, attrs) {

    private var expanded = false
    /**
     * No-op defaults let expand and collapse run before any listener is set.
     */
    private var onExpand: () -> Unit = {}
    private var onCollapse: () -> Unit = {}

    init {
        titleView.setOnClickListener { if (expanded) collapse() else expand() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children from XML are added only after the constructor, so their visibility is first
        // applied here, not in init; the group starts collapsed.
        showChildren()
    }

    fun setOnExpandListener(listener: () -> Unit) {
        onExpand = listener
    }

    fun setOnCollapseListener(listener: () -> Unit) {
        onCollapse = listener
    }

    fun expand() {
        expanded = true
        showChildren()
        onExpand()
    }

    fun collapse() {
        expanded = false
        showChildren()
        onCollapse()
    }

    fun setContentDescription(page: String, section: String, string: String) {
        titleView.contentDescription = TextProviderImpl.get(page, section, string)
    }

    private fun showChildren() {
        for (i in 0 until childCount) {
            // The title stays visible in both states; the identity check skips it.
            getChildAt(i).takeIf { it !== titleView }?.visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }
}
