/*
 * Vertical stack of picture, name, expandable description and ordering time for a menu category.
 * Each setter fills one part. The optional parts hide when they have no content, so the card
 * shrinks to what is set.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.telvinor.android.ui.util.loadImage

/** The header of a menu category: picture, name, description and the hours it can be ordered. */
class TakeawayCategoryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * adjustViewBounds keeps the picture's aspect ratio when the layout constrains its size.
     */
    private val image = ImageView(context).apply { adjustViewBounds = true }
    private val name = TakeawayTextView(context)
    private val description = TakeawayExpandableTextView(context)
    private val time = TakeawayTextView(context)

    init {
        orientation = VERTICAL
        listOf(image, name, description, time).forEach { addView(it) }
    }

    fun setCategoryName(text: String?) {
        name.text = text
    }

    /** An empty or missing url hides the picture. */
    fun setCategoryImage(url: String?) {
        image.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) image.loadImage(url)
    }

    /**
     * This compiles only because TakeawayExpandableTextView is a TakeawayTextView. A blank text
     * hides the description.
     */
    fun setCategoryDescription(text: String?) = description.showOrHide(text)

    fun setCategoryTime(text: String?) = time.showOrHide(text)

    fun setExpandCollapseTexts(expand: String, collapse: String) = description.setExpandCollapseTexts(expand, collapse)

    private fun TakeawayTextView.showOrHide(text: String?) {
        this.text = text
        // Blank text hides the view, so a text of only spaces hides it too. setCategoryImage, by
        // contrast, hides the picture only for a null or empty url.
        visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
