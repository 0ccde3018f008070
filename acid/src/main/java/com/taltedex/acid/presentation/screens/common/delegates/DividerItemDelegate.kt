/*
 * Shows the Divider marker as a fixed row inflated from item_divider. The associatedDataType field
 * ties Divider items to this singleton, and create wraps the view in a holder that keeps no state.
 */
package com.taltedex.acid.presentation.screens.common.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

/**
 * Simple divider item delegate
 */
object DividerItemDelegate : ItemDelegate<Divider> {

    override val associatedDataType = Divider::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_divider, parent, false)
        return ViewHolder(view)
    }

    /**
     * Left empty because Divider is a data-less object, so every divider row looks the same.
     */
    override fun bind(view: View, data: Divider) {
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
