/*
 * Renders FootNote items as single text rows from the item_footer layout. Being an object, it
 * keeps no state and is shared by every list that registers it.
 */
package com.taltedex.acid.presentation.screens.lmiv.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder
import com.taltedex.acid.presentation.screens.lmiv.FootNote

object FootNoteItemDelegate : ItemDelegate<FootNote> {

    override val associatedDataType = FootNote::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        return Holder(layoutInflater.inflate(R.layout.item_footer, parent, false))
    }

    /**
     * The inflated root must be a TextView; data.title is handed to setText unchanged.
     */
    override fun bind(view: View, data: FootNote) {
        (view as TextView).setText(data.title)
    }
}
