/*
 * Binds a TextView row in a RecyclerView: it shows the ic_allergen drawable before the text and,
 * when tapped, navigates with Flow to PackagedGoodsScreen.baseInstance().
 */
package com.taltedex.acid.presentation.common.lmiv

import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsScreen
import flow.Flow

class SeeLmivHolder(private val view: TextView) : RecyclerView.ViewHolder(view) {

    fun bind() {
        with(view) {
            // The relative variant puts the icon at the start edge, so it moves to the right in
            // RTL layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_allergen, null),
                    null, null, null
            )
            setOnClickListener {
                Flow.get(context).set(PackagedGoodsScreen.baseInstance())
            }
        }
    }
}
