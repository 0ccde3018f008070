package com.telvinor.android.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.usecase.SetCurrentOrder
import javax.inject.Inject

/**
 * Shows the push messages the app receives as notifications that open the app.
 */
class FirebaseCloudMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var setCurrentOrder: SetCurrentOrder

    override fun onCreate() {
        super.onCreate()
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        message.data.forEach { (key, value) -> intent.putExtra(key, value) }
        notificationHelper.showNotification(
            this,
            message.messageId.hashCode(),
            message.notification?.title ?: message.data["title"],
            message.notification?.body ?: message.data["message"],
            intent
        )
    }
}
