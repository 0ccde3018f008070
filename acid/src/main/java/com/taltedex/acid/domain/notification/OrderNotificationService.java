/*
 * Declares posting a notification for an order and restaurant with a Status, clearing all
 * notifications, and the intent extra keys shared with the dismiss receiver.
 */
package com.taltedex.acid.domain.notification;

import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.restaurant.Restaurant;

public interface OrderNotificationService {
    enum Status {IN_PROGRESS, CONFIRMED, SUCCESS, FAIL}

    /**
     * NotificationDismissClickedReceiver reads this extra to find which notification id to cancel.
     */
    public final static String ORDER_CONFIRMATION_ID = "orderConfirmation.notification.id";
    public final static String ORDER_CONFIRMATION_DATA = "orderConfirmation.notification.data";

    void post(Order order, Restaurant restaurant, Status status);

    void cancelAll();
}
