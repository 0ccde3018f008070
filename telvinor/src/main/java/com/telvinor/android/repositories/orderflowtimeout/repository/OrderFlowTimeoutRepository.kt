package com.telvinor.android.repositories.orderflowtimeout.repository

interface OrderFlowTimeoutRepository {

    /** Ends the current order flow. */
    fun reset()
}
