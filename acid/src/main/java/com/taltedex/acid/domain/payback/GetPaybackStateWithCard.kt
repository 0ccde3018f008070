/*
 * Use case that emits the Payback state together with any stored card.
 */
package com.taltedex.acid.domain.payback

import io.reactivex.Single

interface GetPaybackStateWithCard {
    operator fun invoke(): Single<Payback>
}
