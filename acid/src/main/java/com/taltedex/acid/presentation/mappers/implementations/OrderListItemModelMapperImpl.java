/*
 * Converts order list data into display models one by one, copying restaurant and order fields and
 * turning the order's submission time into a status text through the regional text helper.
 */
package com.taltedex.acid.presentation.mappers.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.data.orderlist.OrderListData;
import com.taltedex.acid.presentation.helpers.RegionalTextHelper;
import com.taltedex.acid.presentation.mappers.OrderListItemModelMapper;
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel;
import com.taltedex.acid.utils.FunctionalKt;

import java.util.List;

import javax.inject.Inject;

public final class OrderListItemModelMapperImpl implements OrderListItemModelMapper {

    private final RegionalTextHelper mRegionalTextHelper;

    /**
     * The constructor is package-private, so instances come from injection or from code in this
     * package.
     */
    @Inject
    OrderListItemModelMapperImpl(final RegionalTextHelper regionalTextHelper) {
        mRegionalTextHelper = regionalTextHelper;
    }

    @Override
    public List<OrderListItemModel> from(@NonNull final List<OrderListData> list) {
        return FunctionalKt.toList(FunctionalKt.map(list, data -> {
            final OrderListItemModel orderListItemModel = new OrderListItemModel();
            // If either the restaurant or the order is null the entry is not dropped: a blank
            // model with default values is still returned for it.
            if (data.getRestaurant() != null && data.getOrder() != null) {
                orderListItemModel.setRestaurantId(data.getRestaurant()
                        .getId());
                orderListItemModel.setRestaurantName(data.getRestaurant()
                        .getName());
                orderListItemModel.setLogoUrl(data.getRestaurant()
                        .getLogoUri());
                orderListItemModel.setOrderPrice(data.getOrder()
                        .getPrice());
                // The status text is derived from the submission time alone, not from any status
                // field of the order.
                orderListItemModel.setOrderStatus(mRegionalTextHelper
                        .fromUTCToOrderStatus(data.getOrder()
                                .getSubmittedAt()));
                orderListItemModel.setOrderNumber(data.getOrder()
                        .getNumber());
                orderListItemModel.setOrderId(data.getOrder()
                        .getId());

                // A null address is skipped so the model keeps its default delivery address.
                if (data.getOrder().getAddress() != null) {
                    orderListItemModel.setDeliveryAddress(data.getOrder().getAddress());
                }
            }
            return orderListItemModel;
        }));
    }
}
