/*
 * Validates a coupon code by email and phone alone, with no order. The service result is narrowed
 * to its first element and turned into a Single. A 404 deletes the stored deep-linked coupon and
 * fails with CouponNotFound, and other errors pass through unchanged.
 */
package com.taltedex.acid.domain.usecases.coupons.implementations

import com.taltedex.acid.data.storage.DeepLinkedCouponDao
import com.taltedex.acid.domain.usecases.coupons.ValidateCoupon
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.service.coupon.CouponService

import io.reactivex.Single

import javax.inject.Inject

internal class ValidateCouponImpl @Inject constructor(
        private val service: CouponService,
        private val deepLinkedCouponDao: DeepLinkedCouponDao
) : ValidateCoupon {

    override operator fun invoke(code: String, email: String, phone: String): Single<Coupon> {
        return service.validate(code, email, phone).v2.singleElement()
                .handleError(code) { deepLinkedCouponDao.delete(code) }
    }
}
