/*
 * Contract for storing a coupon id locally and emitting the resulting local id.
 */
package com.taltedex.acid.domain.usecases.coupons;

import android.support.annotation.NonNull;

import rx.Observable;

public interface SaveLocalCoupon {

    Observable<String> call(@NonNull final String couponId);

}
