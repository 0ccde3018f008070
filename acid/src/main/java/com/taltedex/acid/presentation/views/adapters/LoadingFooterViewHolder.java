/*
 * Wraps a loading footer view group as a RecyclerView row. It also keeps the view under its own
 * type, so binding code can reach it without casting itemView.
 */
package com.taltedex.acid.presentation.views.adapters;

import android.support.v7.widget.RecyclerView;

import com.taltedex.acid.presentation.views.viewgroups.LoadingListFooterViewGroup;

/**
 * ViewHolder for the loading footer ViewGroup.
 */
public class LoadingFooterViewHolder extends RecyclerView.ViewHolder {

    private final LoadingListFooterViewGroup mView;

    public LoadingFooterViewHolder(LoadingListFooterViewGroup view) {
        super(view);
        mView = view;
    }

    public LoadingListFooterViewGroup getView() {
        return mView;
    }
}
