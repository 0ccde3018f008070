/*
 * Adapter that shows a fixed number of empty placeholder rows. Each row's view type is the value
 * layoutForPosition returns, and layoutFor turns that view type into the layout to inflate. By
 * default the two are the same, so the function returns layout ids directly.
 */
package com.telvinor.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Placeholder rows shown while content loads; [layoutForPosition] gives each row's layout. */
open class SkeletonAdapter(private val layoutForPosition: (Int) -> Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = SKELETON_ROWS

    override fun getItemViewType(position: Int) = layoutForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutFor(viewType), parent, false)) {}

    protected open fun layoutFor(viewType: Int) = viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    companion object {
        /** Enough rows to fill a screen. */
        const val SKELETON_ROWS = 20
    }
}
