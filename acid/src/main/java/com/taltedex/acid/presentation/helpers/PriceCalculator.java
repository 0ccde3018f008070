/*
 * Declares the price computations for an order at a restaurant, each returning a double. The
 * coupon arguments may be null. The order, restaurant and item arguments are marked non-null,
 * except in subtotalWithOffers and isOfferAvailable, which carry no nullness annotations.
 */
package com.taltedex.acid.presentation.helpers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.order.OrderItem;
import com.taltedex.redpill.model.restaurant.Restaurant;
import com.taltedex.redpill.model.restaurant.RestaurantOffer;

public interface PriceCalculator {

    double subtotal(@NonNull Order order);

    double deliveryFee(@NonNull Order order, @NonNull Restaurant restaurant);

    double minimumOrderDifference(@NonNull Order order, @NonNull Restaurant restaurant);

    double offerDiscountValue(@NonNull Order order, @NonNull Restaurant restaurant);

    double voucherValue(@NonNull Order order, @NonNull Restaurant restaurant, @Nullable Coupon vouchers);

    double orderValue(@NonNull Order order, @NonNull Restaurant restaurant);

    double totalValue(@NonNull Order order, @NonNull Restaurant restaurant, @Nullable Coupon vouchers);

    /**
     * This method has no nullness annotations, unlike its neighbours.
     */
    double subtotalWithOffers(Order order, Restaurant restaurant);

    /**
     * Takes only the restaurant, with no order.
     */
    @Deprecated
    double offerDiscountRate(@NonNull Restaurant restaurant);

    double itemTotalPrice(@NonNull OrderItem orderItem);

    @Deprecated
    boolean isOfferAvailable(RestaurantOffer restaurantOffer);

}
