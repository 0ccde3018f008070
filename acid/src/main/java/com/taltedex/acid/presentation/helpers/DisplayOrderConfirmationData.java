/*
 * Serializable value pairing an order id with an integer source code. SOURCE_NOTIFICATION is the
 * only source value defined here.
 */
package com.taltedex.acid.presentation.helpers;

import java.io.Serializable;

public class DisplayOrderConfirmationData implements Serializable {

    public static int SOURCE_NOTIFICATION = 1;

    public final String orderId;
    public final int source;

    public DisplayOrderConfirmationData(String orderId, int source) {
        this.orderId = orderId;
        this.source = source;
    }
}
