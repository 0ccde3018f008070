/*
 * Receives a ScopedGraphSupplier through its single consume method.
 */
package com.taltedex.acid.presentation.views.activities;

public interface ScopedGraphConsumer {
    void consume(ScopedGraphSupplier provider);
}
