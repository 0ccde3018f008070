/*
 * Lets non-suspending code read and set the order mode by running the use cases in runBlocking,
 * which holds the calling thread until they finish.
 */
package com.telvinor.android

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking

/**
 * Any result other than Success fails this cast with a ClassCastException.
 */
internal fun currentOrderMode(getOrderMode: GetOrderMode): OrderMode = runBlocking { (getOrderMode.execute() as Result.Success<OrderMode>).value }

internal fun setOrderMode(setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow, orderMode: OrderMode, orderFlow: OrderFlow) {
    runBlocking { setOrderModeAndOrderFlow.execute(SetOrderModeAndOrderFlow.Parameters(orderMode, orderFlow)) }
}
