/*
 * Contract between the sizes view, which shows items with an optional preselected id, and the
 * presenter that feeds it the items derived from a root item.
 */
package com.taltedex.acid.presentation.screens.dishdetails.sizes;

import android.support.annotation.Nullable;

import com.taltedex.redpill.model.restaurant.RestaurantItem;

import java.util.List;

public interface DishSizes {

    interface View {

        void showSizes(List<RestaurantItem> restaurantItems, @Nullable String preselectedItemId);
    }

    interface Presenter {

        void onBind(RestaurantItem restaurantItem, String preselectedItemId);
    }
}
