/*
 * Shows each TableRow as its name plus its first column value, using the item_nutrition layout
 * under the base adapter's default header.
 */
package com.taltedex.acid.presentation.screens.lmiv.card

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.lmiv.TableRow

internal class NutritionFactsAdapter(context: Context) : CardContentAdapter<TableRow>(context) {

    override val itemLayout: Int
        get() = R.layout.item_nutrition

    override fun itemHolder(forView: View): RecyclerView.ViewHolder = ItemHolder(forView)

    override fun bind(item: TableRow, forHolder: RecyclerView.ViewHolder) {
        if (forHolder is ItemHolder) {
            forHolder.label.text = item.name
            // Only the first column is shown. A row with no columns shows an empty description
            // instead of throwing.
            forHolder.description.text = item.columns.firstOrNull().orEmpty()
        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.nutrition_name)
        val description: TextView = view.findViewById(R.id.nutrition_description)
    }
}
