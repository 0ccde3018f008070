/*
 * Wraps a single coupon code that Gson maps to the JSON key "code", and bases equality, hashing
 * and text output on that code alone.
 */
package com.taltedex.redpill.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderCoupon implements Serializable {

    @Expose
    @SerializedName("code")
    private String mCode;

    protected boolean canEqual(Object other) {
        return other instanceof OrderCoupon;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderCoupon)) {
            return false;
        }
        OrderCoupon other = (OrderCoupon) o;
        // Asking the other object keeps equals symmetric if a subclass overrides canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        String code = getCode();
        String otherCode = other.getCode();
        // Two coupons with null codes are equal; codes compare case-sensitively, so "ABC" and
        // "abc" differ.
        return code == null ? otherCode == null : code.equals(otherCode);
    }

    @Override
    public int hashCode() {
        String code = getCode();
        // Matches equals by using only the code; a null code hashes to 59 + 43 = 102.
        return 59 + (code == null ? 43 : code.hashCode());
    }

    @Override
    public String toString() {
        return "OrderCoupon(mCode=" + getCode() + ")";
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

}
