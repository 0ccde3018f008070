/*
 * A list of coupons from the backend, with the error fields inherited from Errors.
 */
package com.taltedex.redpill.backend.model.dowant.coupon;

import com.taltedex.redpill.model.error.Errors;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DowantCouponList extends Errors implements Serializable {

    /**
     * A missing data key leaves this list empty.
     */
    @Expose private List<DowantCoupon> data = new ArrayList<>();
}
