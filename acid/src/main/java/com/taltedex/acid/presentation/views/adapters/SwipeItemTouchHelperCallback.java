package com.taltedex.acid.presentation.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Holds the adapter that is told about each finished swipe.
 */
public class SwipeItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter mAdapter;

    public SwipeItemTouchHelperCallback(ItemTouchAdapter recyclerviewAdapter) {
        this.mAdapter = recyclerviewAdapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press drag is off and onMove refuses every move, so the declared drag directions
        // never reorder rows.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // START and END follow layout direction, so swipes work both ways in left-to-right and
        // right-to-left layouts.
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // items are never moved, only swiped
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Passes the holder's current adapter position. This can be RecyclerView.NO_POSITION while
        // adapter changes await layout, and swipeItemAt gets that value as is.
        mAdapter.swipeItemAt(viewHolder.getAdapterPosition());
    }
}
