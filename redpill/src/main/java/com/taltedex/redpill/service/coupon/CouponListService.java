package com.taltedex.redpill.service.coupon;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.coupon.CouponList;
import com.taltedex.redpill.model.user.UserSession;
import com.taltedex.redpill.service.PagedService;

/**
 * Interface for service fetching a user's coupon collection.
 */
public interface CouponListService extends PagedService<CouponList>
{
    /**
     * Sets the user for which to fetch the coupons
     * @param user {@link UserSession} of the user
     * @return self
     */
    CouponListService setUser(@NonNull UserSession user);
}
