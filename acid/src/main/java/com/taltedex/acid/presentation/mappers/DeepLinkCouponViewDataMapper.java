/*
 * Contract for turning a coupon into the view model shown for a deep-linked coupon.
 */
package com.taltedex.acid.presentation.mappers;

import com.taltedex.acid.presentation.models.coupons.DeepLinkedCouponViewModel;
import com.taltedex.redpill.model.coupon.Coupon;

public interface DeepLinkCouponViewDataMapper {

    DeepLinkedCouponViewModel from(Coupon coupon);

}
