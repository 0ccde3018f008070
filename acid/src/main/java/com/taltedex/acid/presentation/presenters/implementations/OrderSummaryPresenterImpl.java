/*
 * Turns an order, its restaurant and an optional coupon into the figures an order summary screen
 * shows, by asking PriceCalculator for each amount and passing the result to OrderSummaryView.
 * bindData is the single entry point and runs five private update steps in a fixed order. Four of
 * them run synchronously. The discount step waits for the user session observable, run through the
 * injected ThreadTransformer, so its view update can arrive after the subtotal and total are
 * already shown.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.acid.domain.usecases.users.GetUserSession;
import com.taltedex.acid.presentation.helpers.PriceCalculator;
import com.taltedex.acid.presentation.presenters.OrderSummaryPresenter;
import com.taltedex.acid.presentation.views.OrderSummaryView;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.restaurant.Restaurant;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderSummaryPresenterImpl implements OrderSummaryPresenter {

    private final OrderSummaryView mView;
    private final PriceCalculator mPriceCalculator;
    private final GetUserSession mGetUserSession;
    private final ThreadTransformer mThreadTransformer;

    @Inject
    public OrderSummaryPresenterImpl(OrderSummaryView view, PriceCalculator priceCalculator, GetUserSession getUserSession,
                                     ThreadTransformer threadTransformer) {
        mView = view;
        mPriceCalculator = priceCalculator;
        mGetUserSession = getUserSession;
        mThreadTransformer = threadTransformer;
    }

    /**
     * Each step sets or hides one part of the view. Calling bindData again with new data refreshes
     * every part.
     */
    @Override
    public void bindData(@NonNull Order order, @NonNull Restaurant restaurant, @Nullable Coupon coupon) {
        updateDeliveryFee(order, restaurant);
        updateDiscount(order, restaurant);
        updateVoucher(order, restaurant, coupon);
        updateMinimumOrderCharges(order, restaurant);
        updateTotals(order, restaurant, coupon);
    }

    private void updateDeliveryFee(Order order, Restaurant restaurant) {
        final double deliveryFee = mPriceCalculator.deliveryFee(order, restaurant);
        mView.showDeliveryFee(deliveryFee);
    }

    /**
     * The discount is computed inside the session callback, so it is shown only after the session
     * emits. If the session fails, the error is logged and neither showDiscount nor hideDiscount
     * is called.
     */
    private void updateDiscount(final Order order, final Restaurant restaurant) {
        mGetUserSession.call().compose(mThreadTransformer.applySchedulers()).subscribe(userSession -> {
            // Math.abs turns a negative discount value into a positive one, so -2.5 is shown as
            // 2.5. A value of zero means there is no offer and takes the hide branch.
            final double offerDiscount = Math.abs(mPriceCalculator.offerDiscountValue(order, restaurant));
            if (offerDiscount > 0) {
                double offerDiscountRate = mPriceCalculator.offerDiscountRate(restaurant);
                mView.showDiscount(offerDiscountRate, offerDiscount);
            } else {
                mView.hideDiscount();
            }
        }, throwable -> Timber.e(throwable, "Couldn't get user session for discount"));
    }

    private void updateVoucher(Order order, Restaurant restaurant, @Nullable Coupon coupon) {
        final double voucher = mPriceCalculator.voucherValue(order, restaurant, coupon);
        // The voucher is hidden when there is no coupon or the calculated value is zero or below.
        // A "percental" coupon also passes its own amount, such as 10, next to the computed money
        // value.
        if (coupon != null && voucher > 0) {
            if("percental".equals(coupon.getType())) {
                mView.showPercentalVoucher(voucher, coupon.getAmount());
            } else {
                mView.showVoucher(voucher);
            }
        } else {
            mView.hideVoucher();
        }
    }

    private void updateMinimumOrderCharges(Order order, Restaurant restaurant) {
        final double minOrderDifference = mPriceCalculator.minimumOrderDifference(order, restaurant);
        // A positive difference is the amount still missing, so a 15.0 minimum with a difference
        // of 3.0 shows both figures. Zero or below counts as reached.
        if (minOrderDifference > 0) {
            mView.showMinimumOrderNotReached(restaurant.getMinOrderValue(), minOrderDifference);
        } else {
            mView.showMinimumOrderReached();
        }
    }

    private void updateTotals(Order order, Restaurant restaurant, Coupon coupon) {
        mView.showSubtotal(mPriceCalculator.subtotal(order));
        mView.showTotal(mPriceCalculator.totalValue(order, restaurant, coupon));
    }
}
