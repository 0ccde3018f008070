/*
 * Shows a list of strings as tag items that wrap onto new lines as needed. Each bind call makes
 * the view visible, drops the tags from any earlier call and inflates one food_tag_item TextView
 * per string, in list order. An empty list leaves the view visible with no children.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taltedex.acid.R
import org.apmem.tools.layouts.FlowLayout

class FoodTagView : FlowLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    fun bind(tags: List<String>) {
        visibility = View.VISIBLE
        // Clearing first keeps a reused view from stacking tags from earlier binds.
        removeAllViews()

        val inflater = LayoutInflater.from(context)

        tags.forEach { foodTag: String ->
            val textView: TextView = inflater.inflate(R.layout.food_tag_item, this, false) as TextView
            textView.text = foodTag
            addView(textView)
        }
    }
}
