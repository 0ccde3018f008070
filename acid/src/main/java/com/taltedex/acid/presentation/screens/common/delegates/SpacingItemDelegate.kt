/*
 * Shows the Spacing marker as a blank row inflated from item_spacing. The associatedDataType field
 * routes Spacing items to this singleton, and create returns a holder with no state.
 */
package com.taltedex.acid.presentation.screens.common.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

/**
 * A simple spacer
 */
object SpacingItemDelegate : ItemDelegate<Spacing> {

    override val associatedDataType = Spacing::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_spacing, parent, false)
        return ViewHolder(view)
    }

    /**
     * Empty because Spacing carries no data to show.
     */
    override fun bind(view: View, data: Spacing) {
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
