package com.telvinor.android.common.testing

import java.util.concurrent.atomic.AtomicInteger

/**
 * Tells UI tests whether a screen is busy: idle while no lock is held.
 */
class LockableIdlingResource {
    private val locks = AtomicInteger()

    fun lock() {
        locks.incrementAndGet()
    }

    fun unlock() {
        locks.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    fun isIdleNow() = locks.get() == 0
}
