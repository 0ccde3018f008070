/*
 * Contract for reading the stored coupon's validation-message state as a Boolean/String pair.
 */
package com.taltedex.acid.domain.usecases.coupons;

import android.support.v4.util.Pair;

import rx.Observable;

public interface CheckIfLocalCouponValidationMarked {

    Observable<Pair<Boolean, String>> call();
}
