/*
 * Declares coupon operations for the app. store and remove return the user's updated coupon list,
 * while both validate overloads emit a single checked coupon, one tied to a user session and one
 * without.
 */
package com.taltedex.redpill.service.coupon;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.coupon.CouponList;
import com.taltedex.redpill.model.user.UserSession;

import rx.Observable;

public interface CouponService
{
    Observable<CouponList> store(@NonNull UserSession user, @NonNull Coupon coupon);

    Observable<Coupon> validate(@NonNull UserSession user, @Nullable String chainId,
                                @Nullable String userId, @NonNull String voucher);

    Observable<Coupon> validate(@NonNull String vendor, @Nullable String chainId,
                                @Nullable String userId);

    Observable<CouponList> remove(@NonNull final UserSession user, @NonNull Coupon coupon);
}
