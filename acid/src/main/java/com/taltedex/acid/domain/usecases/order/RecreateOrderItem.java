package com.taltedex.acid.domain.usecases.order;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.order.OrderItem;
import com.taltedex.redpill.model.restaurant.RestaurantItem;

/**
 * Builds an OrderItem from orderItem and restaurantItem. Neither argument may be null.
 */
public interface RecreateOrderItem {

    OrderItem call(@NonNull OrderItem orderItem, @NonNull RestaurantItem restaurantItem);
}
