/*
 * Contract that accepts an OrderItem and turns one of its Extra values into display text.
 */
package com.taltedex.acid.presentation.presenters;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.order.Extra;
import com.taltedex.redpill.model.order.OrderItem;

public interface OrderItemPresenter {
    void attachModel(OrderItem orderItem);
    /**
     * The extra must not be null; the result is a CharSequence, so it may carry styled text.
     */
    CharSequence getDisplayValueForExtra(@NonNull Extra extra);
}
