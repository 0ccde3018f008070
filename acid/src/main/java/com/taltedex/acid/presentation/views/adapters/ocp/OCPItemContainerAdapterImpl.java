/*
 * Inflates one order-item view for each item passed to setData and binds the item to it. The item
 * list starts null, so setData must come before getViews. Each getViews call inflates fresh views
 * and returns them unattached. Adding them to the container is left to the caller.
 */
package com.taltedex.acid.presentation.views.adapters.ocp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.views.viewgroups.OrderItemViewGroup;
import com.taltedex.redpill.model.order.OrderItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OCPItemContainerAdapterImpl implements OCPItemContainerAdapter {

    private final LayoutInflater mInflater;
    private List<OrderItem> mItems;

    @Inject
    public OCPItemContainerAdapterImpl(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    @Override
    public void setData(List<OrderItem> items) {
        // The given list itself is kept, so later changes to it show up in the next getViews call.
        mItems = items;
    }

    @Override
    public List<OrderItemViewGroup> getViews(ViewGroup container) {
        final List<OrderItemViewGroup> itemViewGroups = new ArrayList<>();
        for (OrderItem item: mItems) {
            // The views are inflated with the container's layout parameters but not attached to
            // it.
            OrderItemViewGroup view = (OrderItemViewGroup) mInflater.inflate(R.layout.ocp_order_item, container, false);
            view.bindData(item);
            itemViewGroups.add(view);
        }
        return itemViewGroups;
    }
}
