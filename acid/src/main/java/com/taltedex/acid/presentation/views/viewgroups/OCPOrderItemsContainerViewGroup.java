/*
 * Linear container that shows order items as child views built by an adapter that must be supplied
 * first. displayItems passes the list to the adapter, removes all current children, and adds each
 * view the adapter returns, in order.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.taltedex.acid.presentation.views.OCPItemContainerView;
import com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapter;
import com.taltedex.redpill.model.order.OrderItem;

import java.util.List;

public class OCPOrderItemsContainerViewGroup extends LinearLayout implements OCPItemContainerView {

    private OCPItemContainerAdapter mAdapter;

    public OCPOrderItemsContainerViewGroup(Context context) {
        super(context);
    }

    public OCPOrderItemsContainerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OCPOrderItemsContainerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(OCPItemContainerAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void displayItems(List<OrderItem> orderItems) {
        // setAdapter must have been called before this, or mAdapter is null. The data is handed
        // over before getViews, so the views are built from the new list.
        mAdapter.setData(orderItems);
        this.removeAllViews();
        for (OrderItemViewGroup item : mAdapter.getViews(this)) {
            addView(item);
        }
    }
}
