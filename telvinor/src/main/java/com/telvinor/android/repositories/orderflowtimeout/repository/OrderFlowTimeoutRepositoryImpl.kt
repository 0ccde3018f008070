/*
 * Ends the order flow by clearing the Long held in the injected ValueDataSource; it reads nothing.
 */
package com.telvinor.android.repositories.orderflowtimeout.repository

import com.telvinor.android.repositories.generic.ValueDataSource
import javax.inject.Inject

class OrderFlowTimeoutRepositoryImpl @Inject constructor(
    private val dataSource: ValueDataSource<Long>
) : OrderFlowTimeoutRepository {

    override fun reset() = dataSource.clear()
}
