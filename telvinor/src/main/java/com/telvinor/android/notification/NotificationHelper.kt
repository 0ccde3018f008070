/*
 * Posts a notification under the caller's id on the single "orders" channel and opens the given
 * intent as an activity when it is tapped. On API 26 and later the channel is registered before
 * each post, named from the app's full_name string at default importance.
 */
package com.telvinor.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.telvinor.android.R

/**
 * Shows the app's notifications on its one channel.
 */
class NotificationHelper {

    fun showNotification(context: Context, id: Int, title: String?, message: String?, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering an existing channel id again does not add a second channel.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.full_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The id doubles as the PendingIntent request code, so each id keeps its own intent, and
        // FLAG_UPDATE_CURRENT swaps in new extras when an id is reused; tapping cancels the
        // notification.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        manager.notify(id, notification)
    }

    companion object {
        const val CHANNEL_ID = "orders"
    }
}
