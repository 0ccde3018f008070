/*
 * Dismisses a notification when a broadcast arrives, using the id carried in the intent under
 * OrderNotificationService.ORDER_CONFIRMATION_ID.
 */
package com.taltedex.acid.domain.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationDismissClickedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra falls back to 0, so in that case the notification with id 0 is the one
        // cancelled.
        final int id = intent.getIntExtra(OrderNotificationService.ORDER_CONFIRMATION_ID, 0);
        ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
