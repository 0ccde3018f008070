package com.telvinor.android.activity.fragment

import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.util.Result
import kotlinx.coroutines.CoroutineScope

/** Resolves the current order flow; the use case is expected to always succeed. */
@Suppress("UNCHECKED_CAST")
internal fun CheckoutDineInViewModel.orderFlowBlock(): suspend CoroutineScope.() -> OrderFlow = {
    (getOrderFlow.execute() as Result.Success<OrderFlow>).value
}
