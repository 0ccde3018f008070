package com.taltedex.acid.domain.usecases.cart

import io.reactivex.Single

/**
 * Do we allow *under minimum* check out?
 */
interface IsUnderMinimumOrderAllowed {

    /**
     * Returns true if check out is allowed under minimum order requirement
     */
    operator fun invoke(): Single<Boolean>
}
