/*
 * Declares a use case that turns a restaurant item into one string of codes, with an RxJava 1
 * bridge.
 */
package com.taltedex.acid.domain.usecases.lmiv

import com.taltedex.acid.utils.rx.v1
import com.taltedex.redpill.model.restaurant.RestaurantItem
import io.reactivex.Single

interface GetLmivCodes {
    operator fun invoke(forItem: RestaurantItem): Single<String>

    /**
     * Kept for RxJava 1 callers; it delegates to invoke.
     */
    @Deprecated("Uses outdated RxJava 1 operator", replaceWith = ReplaceWith("getLmivCodes(item)"))
    fun call(item: RestaurantItem): rx.Single<String> = invoke(item).v1
}
