/*
 * Backs a RecyclerView list where a row is first marked for removal and only dropped after a delay
 * unless undone. pendingRemoval marks the item, rebinds the row through the binder's removal
 * variant and posts a delayed runnable; undoRemoval cancels that runnable and rebinds normally,
 * and remove takes the item out and reports it to the OnRemoveListener. Items are matched by
 * equals throughout, so the pending list, the runnable map and items must agree on identity.
 */
package com.telvinor.android.activity.content.inbox;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwipeDeleteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * In milliseconds; the only constructor replaces it with its timeout argument.
     */
    public static final int DEFAULT_PENDING_REMOVAL_TIMEOUT = 3000; // default is 3 seconds

    private List items;

    private List itemsPendingRemoval;
    private int pendingRemovalTimeout = DEFAULT_PENDING_REMOVAL_TIMEOUT;
    // handler for running delayed runnables
    private Handler handler = new Handler();
    // map of items to pending runnables, so we can cancel a removal if need be
    HashMap<Object, Runnable> pendingRunnables = new HashMap<>();
    private ViewHolderBinder binder;
    private OnRemoveListener onRemoveListener;

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    public SwipeDeleteListAdapter(List items, int timeout) {
        this.items = items;
        itemsPendingRemoval = new ArrayList();
        pendingRemovalTimeout = timeout;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final Object item = items.get(i);
        // Chooses the undo-style binding for items awaiting removal; binder must be set before the
        // first bind.
        if (itemsPendingRemoval.contains(item)) {
            binder.onBindRemovalViewHolder(viewHolder, i, item);
        } else {
            binder.onBindNormalViewHolder(viewHolder, i, item);

        }
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void addItem(Object object) {
        this.items.add(object);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setViewHolderBinder(ViewHolderBinder binder) {
        this.binder = binder;
    }

    public interface ViewHolderBinder<ViewHolderType, ItemType> {
        void onBindNormalViewHolder(ViewHolderType viewHolder, int position, ItemType item);

        void onBindRemovalViewHolder(ViewHolderType viewHolder, int position, ItemType item);
    }

    @SuppressWarnings("unchecked")
    public void pendingRemoval(final int position) {
        final Object item = items.get(position);
        // A second swipe on an item already pending does nothing, so each item has at most one
        // posted runnable.
        if (!itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.add(item);
            // this will redraw row in "undo" state
            notifyItemChanged(position);

            // create, store and post a runnable to remove the item
            Runnable pendingRemovalRunnable = new Runnable() {
                @Override
                public void run() {
                    // The index is looked up again when the runnable fires because rows may have
                    // moved: an item swiped at position 5 sits at 4 if row 2 was removed
                    // meanwhile. If the item is gone, for example after setItems, only its pending
                    // mark is dropped.
                    int index = items.indexOf(item);
                    if (index >= 0) {
                        remove(index);
                    } else {
                        itemsPendingRemoval.remove(item);
                    }
                }
            };
            // handler was built with no looper argument, so this runs on the looper of the thread
            // that created the adapter, pendingRemovalTimeout ms from now.
            handler.postDelayed(pendingRemovalRunnable, pendingRemovalTimeout);
            pendingRunnables.put(item, pendingRemovalRunnable);
        }
    }

    public void undoRemoval(final Object item) {
        Runnable pendingRemovalRunnable = pendingRunnables.get(item);
        pendingRunnables.remove(item);
        if (pendingRemovalRunnable != null)
            handler.removeCallbacks(pendingRemovalRunnable);
        itemsPendingRemoval.remove(item);

        // this will rebind the row in "normal" state
        notifyItemChanged(items.indexOf(item));
    }

    /**
     * Clears any pending mark, then removes the row, notifies the view and calls the listener,
     * which must be set beforehand.
     */
    public void remove(int position) {
        Object item = items.get(position);
        if (itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.remove(item);
        }
        if (items.contains(item)) {
            items.remove(position);
            notifyItemRemoved(position);
            onRemoveListener.onRemoved(item);
        }
    }

    public boolean isPendingRemoval(int position) {
        Object item = items.get(position);
        return itemsPendingRemoval.contains(item);
    }

    public interface OnRemoveListener {

        void onRemoved(Object object);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }
}
