/*
 * Contract for marking the stored coupon as messaged for login, emitting a String.
 */
package com.taltedex.acid.domain.usecases.coupons;

import rx.Observable;

public interface MarkLocalCouponLoginMessaged {

    Observable<String> call();

}
