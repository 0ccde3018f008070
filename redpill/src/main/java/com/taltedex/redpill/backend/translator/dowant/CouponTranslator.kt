/*
 * Translates a backend DowantCoupon into the app's Coupon and back. The forward path copies the
 * top-level id, uri and validityCode, then flattens the nested general block field by field.
 * Feature specs go through transform, and restaurants go through the restaurant translator's from
 * function, which is taken once in the constructor and reused for every coupon.
 */
package com.taltedex.redpill.backend.translator.dowant

import com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon
import com.taltedex.redpill.backend.model.dowant.coupon.DowantFeatureSpec
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.coupon.FeatureSpec
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant
import com.taltedex.redpill.model.restaurant.Restaurant
import javax.inject.Inject
import rx.functions.Func1

class CouponTranslator @Inject constructor(
        translator: Translator<DowantRestaurant, Restaurant>
) : Translator<DowantCoupon, Coupon> {

    /**
     * This property shadows the constructor parameter, so the class keeps only the forward
     * function and not the whole restaurant translator.
     */
    private val translator = translator.from()

    override fun from(): Func1<DowantCoupon, Coupon> {
        return Func1<DowantCoupon, Coupon> {
            return@Func1 Coupon().apply {
                id = it.id
                uri = it.uri
                validityCode = it.validityCode
                startTime = it.general?.startTime
                expireTime = it.general?.expireTime
                competitionMsgLong = it.general?.competitionMsgLong
                competitionMsgShort = it.general?.competitionMsgShort
                appsOnly = it.general?.appsOnly
                isCompetition = it.general?.isCompetition
                campaignOnlyOnce = it.general?.campaignOnlyOnce
                minOrderValue = it.general?.minOrderValue
                availability = it.general?.availability
                amount = it.general?.amount
                firstTimeUser = it.general?.firstTimeUser
                type = it.general?.type
                // If general or its featureSpecs is null, featureSpecs stays null, while
                // restaurants below falls back to an empty list.
                featureSpecs = it.general?.featureSpecs?.let { transform(it) }
                restaurants = it.general?.restaurants?.map { translator.call(it) } ?: emptyList()
            }
        }
    }

    /**
     * Creates one FeatureSpec per input, in the same order, copying description, discount and
     * identifier.
     */
    private fun transform(featureSpecs: List<DowantFeatureSpec>) : List<FeatureSpec> {
        return featureSpecs.map {
            FeatureSpec().apply {
                description = it.description
                discount = it.discount
                identifier = it.identifier
            }
        }
    }

    override fun to(): Func1<Coupon, DowantCoupon> {
        // The reverse conversion is left entirely to the DowantCoupon constructor that takes a
        // Coupon.
        return Func1 { DowantCoupon(it) }
    }
}
