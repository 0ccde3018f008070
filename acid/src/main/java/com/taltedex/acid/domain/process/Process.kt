package com.taltedex.acid.domain.process

import io.reactivex.Observable

/**
 * A multi-step flow that reports its status of type S. A halting status waits for resume() or stop().
 */
interface Process<S> {

    fun statusUpdates(): Observable<S>

    /**
     * Goes on from the step the process halted at.
     */
    fun resume()

    /**
     * Drops a halted step and cancels the running one.
     */
    fun stop()
}
