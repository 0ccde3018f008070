/*
 * Holds lists of integer error codes for parts of an order, which Gson maps from the snake_case
 * JSON keys named in the annotations. There are lists for delivery address, delivery time, items,
 * coupon and offers, but none for the payment method or reachable flags that Validity also
 * carries. Each list starts empty, yet the fields and setters accept null, so callers should check
 * for null before reading a list.
 */
package com.taltedex.redpill.model.order;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValidityErrors implements Serializable {
    @Expose
    @SerializedName("delivery_address")
    @Nullable
    private List<Integer> deliveryAddress = new ArrayList<>();
    @Expose
    @SerializedName("delivery_time")
    @Nullable
    private List<Integer> deliveryTime = new ArrayList<>();
    @Expose
    @SerializedName("items")
    @Nullable
    private List<Integer> items = new ArrayList<>();
    @Expose
    @SerializedName("coupon")
    @Nullable
    private List<Integer> coupon = new ArrayList<>();
    @Expose
    @SerializedName("offers")
    @Nullable
    private List<Integer> offers = new ArrayList<>();

    @Nullable
    public List<Integer> getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     * Stores the given reference as-is, null included, so later changes to the caller's list show
     * here and getDeliveryAddress may then return null.
     */
    public void setDeliveryAddress(@Nullable List<Integer> deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    @Nullable
    public List<Integer> getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(@Nullable List<Integer> deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    @Nullable
    public List<Integer> getItems() {
        return items;
    }

    public void setItems(@Nullable List<Integer> items) {
        this.items = items;
    }

    @Nullable
    public List<Integer> getCoupon() {
        return coupon;
    }

    public void setCoupon(@Nullable List<Integer> coupon) {
        this.coupon = coupon;
    }

    @Nullable
    public List<Integer> getOffers() {
        return offers;
    }

    public void setOffers(@Nullable List<Integer> offers) {
        this.offers = offers;
    }
}
