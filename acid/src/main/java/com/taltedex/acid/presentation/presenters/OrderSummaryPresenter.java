/*
 * Contract for filling a summary view from an order and its restaurant, both required, plus a
 * coupon that may be null.
 */
package com.taltedex.acid.presentation.presenters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.restaurant.Restaurant;

/**
 * bindData is the only entry point, so every value the summary shows arrives through that one
 * call.
 */
public interface OrderSummaryPresenter {

    /**
     * Binds order, restaurant and coupon values to views
     */
    void bindData(@NonNull Order order,
            @NonNull Restaurant restaurant, @Nullable Coupon coupon);
}
