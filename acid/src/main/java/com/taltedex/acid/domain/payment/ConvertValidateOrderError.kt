/*
 * Contract that turns an order-validation error into a Failure delivered through a Single.
 */
package com.taltedex.acid.domain.payment

import io.reactivex.Single

interface ConvertValidateOrderError {
  operator fun invoke(throwable: Throwable): Single<OrderValidationResult.Failure>
}
