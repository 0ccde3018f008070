package com.telvinor.android.repositories.orderflowtimeout

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

/** When (milliseconds) the current order flow started. */
class OrderFlowTimeoutDataSource @Inject constructor() : ValueMemoryDataSource<Long>()
