/*
 * Carries an order's price breakdown as Gson-exposed fields: coupon fee, price, delivery fee,
 * minimum order value, difference and subtotal. The package-private constructor copies the six
 * values straight from an Order and computes nothing, so difference and subtotal are whatever the
 * Order reports. Public setters can overwrite any of them afterwards.
 */
package com.taltedex.redpill.backend.model.dowant.order;

import com.taltedex.redpill.model.order.Order;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderPriceDetails implements Serializable {

    @Expose
    @SerializedName("coupon_fee")
    private Double couponFee;
    @Expose
    private Double price;
    @Expose
    @SerializedName("delivery_fee")
    private Double deliveryFee;
    /**
     * The JSON key is min_order_value, the same key DowantRestaurant uses for its minimum order
     * value.
     */
    @Expose
    @SerializedName("min_order_value")
    private Double minOrderValue;
    /**
     * Only stored and copied here; nothing in this class checks it against price, subtotal or
     * minOrderValue.
     */
    @Expose
    private Double difference;
    @Expose
    private Double subtotal;

    /**
     * @return Coupon fee.
     */
    public Double getCouponFee() {
        return couponFee;
    }

    /**
     * @param couponFee Coupon fee.
     */
    public void setCouponFee(Double couponFee) {
        this.couponFee = couponFee;
    }

    /**
     * @return Price.
     */
    public Double getPrice() {
        return price;
    }

    /**
     * @param price Price.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * @return delivery fee.
     */
    public Double getDeliveryFee() {
        return deliveryFee;
    }

    /**
     * @param deliveryFee Delivery fee.
     */
    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    /**
     * @return Minimum order value.
     */
    public Double getMinOrderValue() {
        return minOrderValue;
    }

    /**
     * @param minOrderValue Minimum order value.
     */
    public void setMinOrderValue(Double minOrderValue) {
        this.minOrderValue = minOrderValue;
    }

    /**
     * @return The amount of difference.
     */
    public Double getDifference() {
        return difference;
    }

    /**
     * @param difference The amount of difference.
     */
    public void setDifference(Double difference) {
        this.difference = difference;
    }

    /**
     * @return Sub-total.
     */
    public Double getSubtotal() {
        return subtotal;
    }

    /**
     * @param subtotal Sub-total.
     */
    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Each boxed Double is assigned as the Order returns it, so a null on the Order stays null
     * here and unboxing it later throws NullPointerException.
     */
    OrderPriceDetails(Order order) {
        this.couponFee = order.getCouponFee();
        this.price = order.getPrice();
        this.deliveryFee = order.getDeliveryFee();
        this.minOrderValue = order.getMinOrderValue();
        this.difference = order.getDifference();
        this.subtotal = order.getSubtotal();
    }

}
