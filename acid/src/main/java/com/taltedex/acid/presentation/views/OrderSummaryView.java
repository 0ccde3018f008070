/*
 * Declares how an order summary shows subtotal, delivery fee, total, minimum order state, a
 * voucher as percentage with code or as a value, and a discount.
 */
package com.taltedex.acid.presentation.views;

public interface OrderSummaryView {
    void showSubtotal(double subtotal);

    void showDeliveryFee(double deliveryFee);

    void showTotal(double total);

    void showMinimumOrderNotReached(double minimumOrderValue, double missingAmount);

    void showMinimumOrderReached();

    void showPercentalVoucher(double percentage, String code);

    void showVoucher(double value);

    void showDiscount(double discount, double minimumOrderValue);

    void hideVoucher();

    void hideDiscount();
}
