/*
 * An AtomicBoolean makes set and check atomic across threads; check reads without clearing.
 */
package com.taltedex.acid.data.mapstate

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Kept in memory only; it starts unset.
 */
class IsAddressSetStateImpl @Inject constructor() : IsAddressSetState {

    private val state = AtomicBoolean(false)

    /**
     * The flag goes back to unset only through set(false).
     */
    override fun set(isSet: Boolean) = state.set(isSet)

    override fun check(): Boolean = state.get()
}
