/*
 * Supplies list rows for NewMenuItemWrapper data: create inflates the new_menu_item layout into a
 * Holder without attaching it to the parent, and bind fills that view from the wrapper's item and
 * sends its clicks to the wrapper's onClick.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder
import com.taltedex.acid.presentation.screens.restaurant.NewMenuItemView

object NewRestaurantItemItemDelegate : ItemDelegate<NewMenuItemWrapper> {

    override val associatedDataType: Class<NewMenuItemWrapper> = NewMenuItemWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.new_menu_item, parent, false)
        return Holder(view)
    }

    override fun bind(view: View, data: NewMenuItemWrapper) {
        (view as? NewMenuItemView)?.bindData(data.item)
        view.setOnClickListener { data.onClick.invoke() }
    }
}
