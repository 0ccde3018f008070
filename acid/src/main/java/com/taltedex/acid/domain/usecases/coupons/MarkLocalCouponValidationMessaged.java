/*
 * Contract for marking the stored coupon as messaged for validation, emitting a String.
 */
package com.taltedex.acid.domain.usecases.coupons;

import rx.Observable;

public interface MarkLocalCouponValidationMessaged {

    Observable<String> call();

}
