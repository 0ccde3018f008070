/*
 * Fills each list row with an Lmiv entry's tag and name. The item and header layouts come from the
 * caller rather than from the base adapter's defaults.
 */
package com.taltedex.acid.presentation.screens.lmiv.card

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.redpill.model.allergens.Lmiv

internal class LmivContentAdapter(context: Context, override val itemLayout: Int, private val titleLayout: Int) :
        CardContentAdapter<Lmiv>(context) {

    override fun getTitleLayout(): Int = titleLayout

    override fun itemHolder(forView: View): RecyclerView.ViewHolder = ItemHolder(forView)

    override fun bind(item: Lmiv, forHolder: RecyclerView.ViewHolder) {
        // Holders of any other type stay unbound; the title row never reaches this method because
        // the base class binds it.
        if (forHolder is ItemHolder) {
            forHolder.abbreviation.text = item.tag
            forHolder.description.text = item.name
        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val abbreviation: TextView = view.findViewById(R.id.lmiv_abbreviation)
        val description: TextView = view.findViewById(R.id.lmiv_description)
    }
}
