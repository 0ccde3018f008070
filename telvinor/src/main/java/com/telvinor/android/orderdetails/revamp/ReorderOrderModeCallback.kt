/*
 * Wraps a view model and fixed reorder data as an (OrderMode) -> Unit function, so a mode chooser
 * can resume the reorder with the picked mode through continueReorder.
 */
package com.telvinor.android.orderdetails.revamp

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.reorder.model.ReorderData

internal class ReorderOrderModeCallback(
    private val viewModel: RevampedOrderDetailsViewModel,
    private val reorderData: ReorderData
) : (OrderMode) -> Unit {
    override fun invoke(newOrderMode: OrderMode) {
        viewModel.continueReorder(reorderData, newOrderMode)
    }
}
