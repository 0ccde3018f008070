/*
 * Feeds the past-orders list from a list of order models that only ever grows, shown as content
 * rows with no header and at most one footer row. While more pages may come, the footer row is
 * present with its progress bar on. setNoMoreItems drops the footer count to zero and switches the
 * bar off. Each change calls notifyDataSetChanged so the list redraws from the counts the base
 * class reads.
 */
package com.taltedex.acid.presentation.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.models.LoadingFooterModel;
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel;
import com.taltedex.acid.presentation.screens.pastorders.OrderItemCardView;
import com.taltedex.acid.presentation.screens.pastorders.PastOrderList;
import com.taltedex.acid.presentation.views.viewgroups.LoadingListFooterViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists past orders page by page, with a loading footer while more pages may come.
 */
public class OrderListAdapter extends HeaderFooterRecyclerViewAdapter<RecyclerView.ViewHolder, LoadingFooterViewHolder, OrderListAdapter.ContentViewHolder> implements PastOrderList.Adapter {

    /**
     * Orders in display order; this class only appends to it and never clears it.
     */
    private final List<OrderListItemModel> mOrders = new ArrayList<>();
    /**
     * One model shared by every footer bind; it starts with the progress bar shown.
     */
    private final LoadingFooterModel mFooterModel = new LoadingFooterModel(true);
    /**
     * Once set false, nothing here sets it true again.
     */
    private boolean mCanLoadMoreItems = true;

    @Inject
    public OrderListAdapter() {
    }

    /**
     * Each page is appended after the orders already shown.
     */
    @Override
    public void setData(List<OrderListItemModel> pData) {
        // Plain append: a page passed twice shows twice, and a null list makes addAll throw.
        mOrders.addAll(pData);
        notifyDataSetChanged();
    }

    @Override
    public boolean canLoadMoreItems() {
        return mCanLoadMoreItems;
    }

    @Override
    public void setNoMoreItems() {
        mCanLoadMoreItems = false;
        // The footer count is already 0 at this point, so this flag only matters to a footer view
        // still holding the model.
        mFooterModel.setShowProgressBar(false);
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return mOrders.isEmpty();
    }

    @Override
    public int getContentItemCount() {
        return mOrders.size();
    }

    @Override
    protected int getHeaderItemCount() {
        // With no headers, content indices equal adapter positions, and the header hooks below are
        // never reached.
        return 0;
    }

    @Override
    protected int getFooterItemCount() {
        // Example: with 10 orders and more to load the list has 11 rows, the last one a footer;
        // after setNoMoreItems it has 10.
        return mCanLoadMoreItems ? 1 : 0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int headerItemIndex) {
    }

    @Override
    protected LoadingFooterViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a LoadingListFooterViewGroup, or this cast throws.
        return new LoadingFooterViewHolder((LoadingListFooterViewGroup) inflate(R.layout.loading_list_footer, parent));
    }

    @Override
    protected void onBindFooterItemViewHolder(LoadingFooterViewHolder holder, int footerItemIndex) {
        holder.getView().displayFooter(mFooterModel);
    }

    @Override
    protected ContentViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder((OrderItemCardView) inflate(R.layout.order_list_item, parent));
    }

    @Override
    protected void onBindContentItemViewHolder(ContentViewHolder holder, int contentItemIndex) {
        // Content starts at position 0, so the index is also the adapter position.
        holder.view.bindData(mOrders.get(contentItemIndex));
    }

    /**
     * Keeps the card with its own type so binding needs no cast or lookup.
     */
    static final class ContentViewHolder extends RecyclerView.ViewHolder {
        private final OrderItemCardView view;

        ContentViewHolder(OrderItemCardView itemView) {
            super(itemView);
            view = itemView;
        }
    }

    /** The cards inflate in the list's context: the screen's Flow context, with the app's theme. */
    private static View inflate(int layout, ViewGroup parent) {
        // Passing false leaves the view unattached and uses the parent only for layout params;
        // RecyclerView adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
