/*
 * Turns a list of order items into one inflated row view per item, for a container that is not a
 * RecyclerView; setData comes before getViews.
 */
package com.taltedex.acid.presentation.views.adapters.ocp;

import android.view.ViewGroup;

import com.taltedex.acid.presentation.views.viewgroups.OrderItemViewGroup;
import com.taltedex.redpill.model.order.OrderItem;

import java.util.List;

public interface OCPItemContainerAdapter {

    void setData(List<OrderItem> items);

    List<OrderItemViewGroup> getViews(ViewGroup container);

}
