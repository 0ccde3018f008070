/*
 * Answers the under-minimum checkout question with a Boolean fixed when the object is constructed.
 */
package com.taltedex.acid.domain.usecases.cart.implementation

import com.taltedex.acid.domain.usecases.cart.IsUnderMinimumOrderAllowed
import io.reactivex.Single
import javax.inject.Inject

class IsUnderMinimumOrderAllowedImpl @Inject constructor(
    private val isAllowed: Boolean
): IsUnderMinimumOrderAllowed {

    /**
     * Every subscription receives the same injected value, which never changes.
     */
    override fun invoke(): Single<Boolean> = Single.just(isAllowed)

}
