package com.taltedex.acid.config

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.annotation.StringRes
import com.taltedex.acid.R

/**
 * This is the configuration class for the ACID notification channels.
 * The ACID App use the notification importance levels as follows:
 *
 * 1. IMPORTANCE_HIGH => Push notifications, for example, order status changed
 * 2. IMPORTANCE_LOW => Deals, recommendations and everything else
 *
 */
object NotificationConfigs {

    /**
     * Initialize the notification channels for Android O and above
     * @param context The application context
     */
    @JvmStatic
    fun initialize(context: Context) {
        // NotificationChannel and the channel API exist only from API 26 (O); this early return is
        // what lets createChannels carry @TargetApi(Build.VERSION_CODES.O).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Only create the notification channels when SDK is O and above
            return
        }

        createChannels(context)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannels(context: Context) {

        val fallbackChannel = createChannel(context,
                R.string.fallback_channel_id, R.string.fallback_channel_name,
                NotificationManager.IMPORTANCE_LOW)
        val dealsChannel = createChannel(context,
                R.string.deals_channel_id, R.string.deals_channel_name,
                NotificationManager.IMPORTANCE_LOW)
        val recommendationChannel = createChannel(context,
                R.string.recommendation_channel_id, R.string.recommendation_channel_name,
                NotificationManager.IMPORTANCE_LOW)
        // The only IMPORTANCE_HIGH channel, matching the order status case described above.
        val orderStatusChannel = createChannel(context,
                R.string.order_status_channel_id, R.string.order_status_channel_name,
                NotificationManager.IMPORTANCE_HIGH)

        // Add the channels to the system notification manager
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel whose ID already exists does not reset the user's settings for it, so
        // this can run on every start.
        manager.createNotificationChannel(fallbackChannel)
        manager.createNotificationChannel(dealsChannel)
        manager.createNotificationChannel(recommendationChannel)
        manager.createNotificationChannel(orderStatusChannel)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(context: Context, @StringRes channelId: Int, @StringRes channelName: Int,
                               importance: Int): NotificationChannel {
        val resources = context.resources
        // The ID string must stay the same across releases and locales, because a different ID
        // creates a separate channel.
        val id = resources.getString(channelId)
        val name = resources.getString(channelName)
        val channel = NotificationChannel(id, name, importance)
        channel.setShowBadge(true)
        return channel
    }

}
