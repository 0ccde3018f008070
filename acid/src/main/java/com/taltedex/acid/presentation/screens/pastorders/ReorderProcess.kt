/*
 * Declares a process that reorders a past order from its list model and reports the outcome
 * through Status values.
 */
package com.taltedex.acid.presentation.screens.pastorders

import com.taltedex.acid.domain.process.Process
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel

interface ReorderProcess : Process<ReorderProcess.Status> {

    enum class Status {
        CLOSED, PREORDER, PARTIAL, EXISTING_ORDER, REORDER_NOT_POSSIBLE, UNKNOWN_ERROR, DELIVERY_NOT_POSSIBLE, FINALIZED
    }

    fun startReorder(model: OrderListItemModel)

}
