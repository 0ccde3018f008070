/*
 * Supplies the list footer for LoadingItem. create inflates loading_list_footer into a plain
 * holder without attaching it to parent, and bind does nothing because the singleton carries no
 * data.
 */
package com.taltedex.acid.presentation.common

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R

/**
 *  @see [LoadingItem]
 */
class LoadingItemDelegate : ItemDelegate<LoadingItem> {

    override val associatedDataType: Class<LoadingItem> = LoadingItem::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        return layoutInflater.inflate(R.layout.loading_list_footer, parent, false).let {
            LoadingHolder(it)
        }
    }

    override fun bind(view: View, data: LoadingItem) {
        // No binding needed for the loading footer.
    }

    private class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)
}
