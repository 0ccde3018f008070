/*
 * Use case that emits the current Payback state once, as a Single.
 */
package com.taltedex.acid.domain.payback

import io.reactivex.Single

interface GetPaybackState {
    operator fun invoke(): Single<PaybackState>
}
