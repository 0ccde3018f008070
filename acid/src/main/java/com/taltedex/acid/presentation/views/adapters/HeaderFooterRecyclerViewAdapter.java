/*
 * Splits one flat list of positions into three runs, headers then content then footers, and sends
 * holder creation and binding to the hooks for each run. getItemCount adds the three counts.
 * getItemViewType and onBindViewHolder both work out the run borders again from the current counts
 * on every call, so the counts a subclass reports must match what it last notified. Binding hands
 * each hook an index counted from the start of its own run, and casts the holder to that run's
 * type on the trust that the view type chose the matching create hook.
 */
package com.taltedex.acid.presentation.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Lays out header items, then content items, then footer items; subclasses deal with each part by
 * its own index.
 */
public abstract class HeaderFooterRecyclerViewAdapter<H extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder, C extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes that onCreateViewHolder maps back to a run; a subclass that overrides
     * getItemViewType must return these, since any other value falls to the footer branch.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_FOOTER = 2;

    @Override
    public final int getItemCount() {
        // Final, so the total always matches the three runs the other methods index into.
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderItemCount()) {
            return TYPE_HEADER;
        }
        // Example: with 1 header and 3 content items, position 0 is a header, positions 1 to 3 are
        // content and position 4 on are footers.
        return position < getHeaderItemCount() + getContentItemCount() ? TYPE_CONTENT : TYPE_FOOTER;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderItemViewHolder(parent, viewType);
            case TYPE_CONTENT:
                return onCreateContentItemViewHolder(parent, viewType);
            // Any code other than 0 or 1 builds a footer holder.
            default:
                return onCreateFooterItemViewHolder(parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: 2 headers and 5 content items give contentStart 2 and footerStart 7, so
        // position 8 binds footer index 1 and position 4 binds content index 2.
        final int contentStart = getHeaderItemCount();
        final int footerStart = contentStart + getContentItemCount();
        if (position < contentStart) {
            // Headers start at position 0, so the header index is the position itself.
            onBindHeaderItemViewHolder((H) holder, position);
        } else if (position < footerStart) {
            onBindContentItemViewHolder((C) holder, position - contentStart);
        } else {
            onBindFooterItemViewHolder((F) holder, position - footerStart);
        }
    }

    protected abstract int getHeaderItemCount();

    protected abstract int getFooterItemCount();

    protected abstract int getContentItemCount();

    protected abstract H onCreateHeaderItemViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateFooterItemViewHolder(ViewGroup parent, int viewType);

    protected abstract C onCreateContentItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderItemViewHolder(H holder, int headerItemIndex);

    protected abstract void onBindFooterItemViewHolder(F holder, int footerItemIndex);

    protected abstract void onBindContentItemViewHolder(C holder, int contentItemIndex);
}
