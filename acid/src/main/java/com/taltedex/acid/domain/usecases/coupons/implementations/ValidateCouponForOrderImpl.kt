/*
 * Validates a coupon in the context of the user's current order when there is one. The session is
 * loaded, the current order for that session is looked up, and the service validates the code with
 * the session, the phone and the order number. If there is no order, the code is validated by
 * email and phone instead. A 404 response deletes the stored deep-linked coupon and fails with
 * CouponNotFound.
 */
package com.taltedex.acid.domain.usecases.coupons.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.data.storage.DeepLinkedCouponDao
import com.taltedex.acid.domain.usecases.coupons.ValidateCouponForOrder
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.service.coupon.CouponService

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

internal class ValidateCouponForOrderImpl @Inject constructor(
        private val service: CouponService,
        private val userDataSource: UserDataSource,
        private val orderDataSource: OrderDataSource,
        private val deepLinkedCouponDao: DeepLinkedCouponDao
) : ValidateCouponForOrder {

    @Suppress("ReturnCount", "deprecation")
    override operator fun invoke(code: String, email: String, phone: String): Single<Coupon> {
        return userDataSource.get().v2
                .flatMapMaybe { session ->
                    return@flatMapMaybe orderDataSource
                            .getMaybe(session)
                            .flatMap {
                                service.validate(session, code, phone, it.getNumber()).v2.singleElement()
                            }
                }
                .switchIfEmpty(validateWithoutOrder(code, email, phone))
                .handleError(code) { deepLinkedCouponDao.delete(code) }

    }

    private fun validateWithoutOrder(code: String, email: String, phone: String): Maybe<Coupon> {
        return service.validate(code, email, phone).v2.singleElement()
    }

}
