/*
 * Wraps a list of coupons that starts empty, and compares and hashes by that list's contents.
 */
package com.taltedex.redpill.model.coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponList {
    private List<Coupon> coupons = new ArrayList<>();

    protected boolean canEqual(Object other) {
        return other instanceof CouponList;
    }

    public boolean equals(Object o) {
        if (o == this) return true;

        if (!(o instanceof CouponList)) return false;
        final CouponList other = (CouponList) o;
        if (!other.canEqual(this)) return false;

        final Object this$coupons = getCoupons();
        final Object other$coupons = other.getCoupons();
        // List equality goes element by element in order using Coupon.equals, so two lists holding
        // the same ids in the same order are equal.
        if (this$coupons == null ? other$coupons != null : !this$coupons.equals(other$coupons)) return false;

        return true;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $coupons = getCoupons();
        // A null list gives 1*59+43 = 102, while an empty list hashes to 1 under List.hashCode,
        // giving 59+1 = 60.
        result = result * PRIME + ($coupons == null ? 43 : $coupons.hashCode());
        return result;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }
}
