/*
 * Turns a dish item into the list of selectable sizes and hands it to the view together with the
 * preselected id, unchanged. The list starts with the root item, followed by its subitems in their
 * own order, so the root is always the first choice.
 */
package com.taltedex.acid.presentation.screens.dishdetails.sizes;

import android.support.annotation.Nullable;

import com.taltedex.redpill.model.restaurant.RestaurantItem;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class DishSizesPresenter implements DishSizes.Presenter {

    private final DishSizes.View mView;

    @Inject
    public DishSizesPresenter(final DishSizes.View view) {
        mView = view;
    }

    @Override
    public void onBind(RestaurantItem rootItem, @Nullable String preselectedItem) {
        final List<RestaurantItem> orderedItems = putItemsInOrder(rootItem);
        mView.showSizes(orderedItems, preselectedItem);
    }

    private List<RestaurantItem> putItemsInOrder(final RestaurantItem rootItem) {
        final List<RestaurantItem> items = new LinkedList<>();
        items.add(0, rootItem);
        items.addAll(rootItem.getSubitems());
        return items;
    }
}
