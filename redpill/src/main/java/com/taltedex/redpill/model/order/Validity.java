/*
 * Carries Boolean validity flags for parts of an order, mapped from snake_case JSON keys by the
 * SerializedName annotations, plus a ValidityErrors object holding related integer error lists.
 * Every flag is a boxed Boolean, so a key absent from the JSON leaves null, which callers must
 * tell apart from false before unboxing.
 */
package com.taltedex.redpill.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Validity implements Serializable {

    @Expose
    @SerializedName("delivery_address")
    private Boolean deliveryAddress;
    @Expose
    @SerializedName("delivery_time")
    private Boolean deliveryTime;
    /**
     * Without SerializedName, Gson's default naming uses the Java field name as the JSON key, so
     * "coupon", "items", "reachable", "errors" and "offers" must match the JSON spelling exactly.
     */
    @Expose
    private Boolean coupon;
    @Expose
    private Boolean items;
    @Expose
    @SerializedName("payment_method")
    private Boolean paymentMethod;
    @Expose
    private Boolean reachable;

    /**
     * May be null when the JSON omits it; nothing here ties a false flag to a non-empty error list
     * or the reverse.
     */
    @Expose
    private ValidityErrors errors;

    @Expose
    private Boolean offers;

    public Boolean getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(Boolean deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public Boolean getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Boolean deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Boolean getCoupon() {
        return coupon;
    }

    public void setCoupon(Boolean coupon) {
        this.coupon = coupon;
    }

    public Boolean getItems() {
        return items;
    }

    public void setItems(Boolean items) {
        this.items = items;
    }

    public Boolean getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Boolean paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Boolean getReachable() {
        return reachable;
    }

    public void setReachable(Boolean reachable) {
        this.reachable = reachable;
    }

    public ValidityErrors getErrors() {
        return errors;
    }

    public void setErrors(ValidityErrors errors) {
        this.errors = errors;
    }

    public Boolean getOffers() {
        return offers;
    }

    public void setOffers(Boolean offers) {
        this.offers = offers;
    }
}
