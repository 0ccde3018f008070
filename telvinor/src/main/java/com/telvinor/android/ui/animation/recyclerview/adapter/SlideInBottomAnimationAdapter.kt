/*
 * Wrapping adapter that hands counts, ids, view types, view creation and binding to the wrapped
 * adapter and adds an entry animation. A data observer re-sends every change in the wrapped
 * adapter as the same notification from this one, so the two stay in step. lastAnimatedPosition
 * holds the highest position animated so far, so a row animates only the first time the list
 * scrolls to a new position.
 */
package com.telvinor.android.ui.animation.recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Wraps [adapter]; each row slides up into place the first time it is shown. */
class SlideInBottomAnimationAdapter<VH : RecyclerView.ViewHolder>(private val adapter: RecyclerView.Adapter<VH>) :
    RecyclerView.Adapter<VH>() {

    private var lastAnimatedPosition = -1

    init {
        // Copied before any observer registers on this adapter, because RecyclerView throws if
        // stable ids change once observers exist.
        super.setHasStableIds(adapter.hasStableIds())
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
            // Moves are forwarded one row at a time. With itemCount 2, from 5 and to 8, this sends
            // 5 to 8 and then 6 to 9.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                (0 until itemCount).forEach { notifyItemMoved(fromPosition + it, toPosition + it) }
        })
    }

    override fun getItemCount() = adapter.itemCount

    override fun getItemViewType(position: Int) = adapter.getItemViewType(position)

    override fun getItemId(position: Int) = adapter.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        adapter.onBindViewHolder(holder, position, payloads)
        // If positions 0 to 5 have already animated, binding 4 again does nothing, while binding 6
        // starts it a quarter of the screen height lower and slides it up.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            holder.itemView.translationY = holder.itemView.resources.displayMetrics.heightPixels / 4f
            holder.itemView.animate().translationY(0f).setDuration(DURATION).start()
        }
    }

    /**
     * Cancelling the animation and resetting the offset means a reused view never shows up
     * mid-slide or displaced.
     */
    override fun onViewRecycled(holder: VH) {
        holder.itemView.animate().cancel()
        holder.itemView.translationY = 0f
        adapter.onViewRecycled(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = adapter.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = adapter.onDetachedFromRecyclerView(recyclerView)

    private companion object {
        const val DURATION = 300L
    }
}
