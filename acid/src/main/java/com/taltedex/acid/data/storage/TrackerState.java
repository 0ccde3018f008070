/*
 * Defines flags for whether an order was placed and for the first app start.
 */
package com.taltedex.acid.data.storage;

public interface TrackerState {
    boolean isFirstOrder();

    void setOrderPlacedFlag();

    boolean isFirstAppStart();
}
