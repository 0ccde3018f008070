/*
 * ItemTouchHelper callback that lets only SwipeableHolder rows the adapter marks as swipeable move
 * sideways. Dragging is never accepted. While a row is swiped, only its swipeableView moves, so
 * the delete background and icon behind it show through. A finished swipe is passed to the
 * adapter's onSwiped together with the row's binding position.
 */
package com.telvinor.android.ui.util

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.adapter.SwipeableListAdapter

/** Swipes the swipeable part of a row over its delete background and tells the adapter once it is gone. */
class SwipeableItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val adapter: SwipeableListAdapter<*, *>
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * Returning 0 turns swiping off for this row. Other holder types, and rows the adapter
     * rejects, therefore stay still.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is SwipeableHolder && adapter.isItemSwipeable(viewHolder.bindingAdapterPosition)) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        adapter.onSwiped(viewHolder, direction, viewHolder.bindingAdapterPosition)

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val holder = viewHolder as? SwipeableHolder
            ?: return super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // The background and the delete icon are shown only while the row is displaced; at dX 0
        // both are hidden.
        holder.backgroundViewActivated.visibility = if (dX != 0f) View.VISIBLE else View.INVISIBLE
        holder.deleteIcon.visibility = holder.backgroundViewActivated.visibility
        // Translates swipeableView instead of the whole itemView. This is what leaves the
        // background visible beside the moving part.
        getDefaultUIUtil().onDraw(c, recyclerView, holder.swipeableView, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as? SwipeableHolder ?: return super.clearView(recyclerView, viewHolder)
        holder.backgroundViewActivated.visibility = View.INVISIBLE
        // Undoes the translation that onChildDraw applied to swipeableView once the swipe ends or
        // is cancelled.
        getDefaultUIUtil().clearView(holder.swipeableView)
    }
}
