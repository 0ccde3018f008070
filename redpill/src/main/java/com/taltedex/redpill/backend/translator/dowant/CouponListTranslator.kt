/*
 * Builds the app's CouponList from a backend DowantCouponList, handing each coupon to the injected
 * DowantCoupon translator.
 */
package com.taltedex.redpill.backend.translator.dowant

import com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon
import com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.coupon.CouponList
import javax.inject.Inject
import rx.functions.Func1

class CouponListTranslator @Inject constructor(
        private val translator: Translator<DowantCoupon, Coupon>
) : Translator<DowantCouponList, CouponList> {

    override fun from() = Func1<DowantCouponList, CouponList>() {
        CouponList().apply  {
            // The order of data is kept, and an empty data list gives an empty coupons list.
            // translator.from() is called once per coupon.
            coupons = it.data.map { translator.from().call(it) }
        }
    }

    override fun to(): Func1<CouponList, DowantCouponList> = throw UnsupportedOperationException("This operation is currently not supported")
}
