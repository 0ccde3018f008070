/*
 * Contract for turning an order into a validation result, with a caller-supplied outcome used when
 * validation finds nothing wrong.
 */
package com.taltedex.acid.domain.payment

import com.taltedex.redpill.model.order.Order

interface ConvertOrderToResult {
  operator fun invoke(order: Order, ifValidReturn: (Order) -> OrderValidationResult = { OrderValidationResult.ReadyForFinalization(it) }): OrderValidationResult
}
