/*
 * Shows one status notification per order that opens AcidActivity when tapped. post skips a status
 * already recorded for that order, stores the new status, and then builds the notification text
 * from it. The order id, parsed as an Int, is both the notification id and the PendingIntent
 * request code, so a new status replaces the order's earlier notification. cancelAll removes every
 * notification this app has posted.
 */
package com.taltedex.acid.domain.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat

import com.taltedex.acid.R
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.domain.notification.OrderNotificationService.Status
import com.taltedex.acid.presentation.helpers.DisplayOrderConfirmationData
import com.taltedex.acid.presentation.views.activities.AcidActivity
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class OrderNotificationServiceImpl @Inject constructor(
        private val context: Context
) : OrderNotificationService {

    /**
     * Latest status given to post. getNotificationText reads this field, so post must set it
     * before building the notification.
     */
    private var status: Status? = null
    /**
     * Last status posted for each order id. Posting the same status again for that order returns
     * early.
     */
    private val statusByOrder = HashMap<String, Status>()
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun post(order: Order, restaurant: Restaurant, status: Status) {
        // Skip reposting when the status hasn't changed
        if (statusByOrder[order.id] == status) return
        statusByOrder[order.id] = status
        this.status = status
        val builder = NotificationCompat.Builder(context, asString(R.string.order_status_channel_id))
                .setSmallIcon(R.drawable.icon_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_highlight))
                .setContentTitle(restaurant.name)
                .setContentText(getNotificationText(order))
                .setContentIntent(makeContentIntent(order.id))

        // Order ids must parse as an Int. Reusing the same id replaces that order's visible
        // notification instead of adding another one.
        notificationManager.notify(order.id.toInt(), builder.build())
    }

    private fun getNotificationText(order: Order): String {
        return when (status) {
            Status.IN_PROGRESS -> asString(R.string.order_notification_submitted)
            Status.FAIL -> asString(R.string.order_notification_failed)
            else -> {
                val deliveryTime = generateDeliveryTime(order)
                String.format(asString(R.string.order_notification_confirmed), deliveryTime)
            }
        }
    }

    private fun asString(resId: Int): String = context.getString(resId)

    private fun generateDeliveryTime(order: Order): String {
        val arrivalTime = DeliveryTimeHelper.asDateTime(order.arrivingAt)
        // Uses the "tomorrow" text only when the helper reports exactly one day between arrival
        // and the current UTC time. Any other gap shows only the formatted time.
        return if (DeliveryTimeHelper.daysInBetween(arrivalTime, DateTime(DateTimeZone.UTC)) == 1L) {
            String.format(asString(R.string.tomorrow_at), DeliveryTimeHelper.format(arrivalTime))
        } else {
            DeliveryTimeHelper.format(arrivalTime)
        }
    }

    private fun makeContentIntent(orderId: String): PendingIntent {
        val data = DisplayOrderConfirmationData(orderId, DisplayOrderConfirmationData.SOURCE_NOTIFICATION)
        val intent = Intent(context, AcidActivity::class.java)
        intent.putExtra("orderConfirmation.notification.data", data)

        // The request code is the order id and FLAG_UPDATE_CURRENT is set, so each order keeps one
        // PendingIntent whose extras are replaced on every post.
        return PendingIntent.getActivity(context, orderId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun cancelAll() {
        notificationManager.cancelAll()
    }

}
