/*
 * Pairs an Order with a FULL, PARTIAL or NOT_POSSIBLE state.
 */
package com.taltedex.acid.domain.models.reorder

import com.taltedex.redpill.model.order.Order

data class Reorder(
  val order: Order,
  val state: State
) {
  enum class State {
    FULL, PARTIAL, NOT_POSSIBLE
  }
}
