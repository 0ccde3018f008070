/*
 * Declares an invokable check that emits a single Boolean flag.
 */
package com.taltedex.acid.domain.usecases.estimateddeliverytime

import io.reactivex.Single

interface IsEstimatedDeliveryTimeEnabled {

    operator fun invoke(): Single<Boolean>
}
