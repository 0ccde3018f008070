/*
 * Keeps the full text given to setText and shows either all of it or a shortened form. The shown
 * text is rebuilt whenever the text, the expanded flag or the expand and collapse labels change. A
 * tap anywhere on the view toggles the state and then passes the new state to
 * expandCollapseListener.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Text shortened to a few lines, with a "read more" line that shows all of it and a "show less"
 * line that shortens it again.
 */
open class TakeawayExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TakeawayTextView(context, attrs, defStyleAttr) {

    /**
     * The unshortened text; the text the view displays is built from it and includes the added
     * label line.
     */
    private var fullText: CharSequence? = null
    private var expandText = ""
    private var collapseText = ""
    var expanded = false
        private set
    @set:JvmName("setExpandCollapseListenerOf") var expandCollapseListener: ((Boolean) -> Unit)? = null

    init {
        setOnClickListener {
            if (expanded) collapse() else expand()
            expandCollapseListener?.invoke(expanded)
        }
    }

    fun setExpandCollapseTexts(expand: String, collapse: String) {
        expandText = expand
        collapseText = collapse
        show()
    }

    fun setExpandCollapseListener(listener: (Boolean) -> Unit) {
        expandCollapseListener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text
        // Every outside setText is routed through show, so the displayed text carries the labels
        // for the current state.
        show(type)
    }

    fun expand() {
        expanded = true
        show()
    }

    fun collapse() {
        expanded = false
        show()
    }

    private fun show(type: BufferType? = BufferType.NORMAL) {
        val text = fullText
        // For example, 200 characters shown collapsed becomes the first 120 with trailing spaces
        // trimmed, an ellipsis, a line break and the expand label, with maxLines set to 4 so the
        // label fits under three text lines.
        val long = text != null && text.length > COLLAPSED_CHARACTERS
        maxLines = if (expanded || !long) Int.MAX_VALUE else COLLAPSED_LINES + 1
        val shown = when {
            !long -> text
            // Without a collapse label, the expanded text is shown without an extra line.
            expanded -> if (collapseText.isEmpty()) text else "$text\n$collapseText"
            else -> "${text!!.take(COLLAPSED_CHARACTERS).trimEnd()}…\n$expandText"
        }
        super.setText(shown, type)
    }

    private companion object {
        const val COLLAPSED_LINES = 3
        const val COLLAPSED_CHARACTERS = 120
    }
}
