/*
 * Shows each LabelledDescription as a label and its text, using the item_product layout under the
 * base adapter's default header.
 */
package com.taltedex.acid.presentation.screens.lmiv.card

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.lmiv.LabelledDescription

internal class ProductContentAdapter(context: Context) : CardContentAdapter<LabelledDescription>(context) {

    override val itemLayout: Int
        get() = R.layout.item_product

    override fun itemHolder(forView: View): RecyclerView.ViewHolder = ItemHolder(forView)

    override fun bind(item: LabelledDescription, forHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are skipped, and the title row is bound by the base class, so
        // only content rows arrive here.
        if (forHolder is ItemHolder) {
            forHolder.label.setText(item.title)
            forHolder.description.text = item.description
        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.info_name)
        val description: TextView = view.findViewById(R.id.info_description)
    }
}
