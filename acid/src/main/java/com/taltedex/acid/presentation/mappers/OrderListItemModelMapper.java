/*
 * Contract for converting a list of order list data into order list item models for display;
 * callers must pass a non-null list.
 */
package com.taltedex.acid.presentation.mappers;

import android.support.annotation.NonNull;

import com.taltedex.acid.data.orderlist.OrderListData;
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel;

import java.util.List;

public interface OrderListItemModelMapper {

    /**
     * @param list must not be null
     * @return List<OrderListItemModel>
     */
    List<OrderListItemModel> from(@NonNull List<OrderListData> list);
}
