/*
 * Declares how a container view is given its adapter and the order items it displays.
 */
package com.taltedex.acid.presentation.views;

import com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapter;
import com.taltedex.redpill.model.order.OrderItem;

import java.util.List;

public interface OCPItemContainerView {

    void setAdapter(OCPItemContainerAdapter ocpItemContainerAdapter);

    void displayItems(List<OrderItem> items);

}
