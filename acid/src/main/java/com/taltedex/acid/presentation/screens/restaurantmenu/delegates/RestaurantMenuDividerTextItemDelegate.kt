/*
 * Renders a divider row whose text comes from the string resource held by DividerText.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

object RestaurantMenuDividerTextItemDelegate : ItemDelegate<DividerText> {

    override val associatedDataType = DividerText::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        // Passes the parent for layout params but lets the RecyclerView attach the view.
        val view = layoutInflater.inflate(R.layout.menu_text_divider, parent, false)
        return ItemDelegate.Holder(view)
    }

    /**
     * setText receives a resource id, not a string; a root that is not a TextView is left
     * untouched.
     */
    override fun bind(view: View, data: DividerText) {
        (view as? TextView)?.setText(data.text)
    }
}
