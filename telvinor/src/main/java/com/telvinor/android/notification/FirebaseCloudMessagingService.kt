package com.telvinor.android.notification

import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.usecase.SetCurrentOrder
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Shows the push messages the app receives as notifications. A push about an order ("orderId", with
 * "orderNumber" when it has one) keeps that order and opens its details when tapped. Any other push
 * with a text is a marketing message: it is kept in the inbox, and opens the app, at its "deeplink"
 * when it has one.
 */
class FirebaseCloudMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var setCurrentOrder: SetCurrentOrder

    @Inject
    lateinit var takeawayInboxDataSource: ITakeawayInboxDataSource

    override fun onCreate() {
        super.onCreate()
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val id = message.messageId ?: UUID.randomUUID().toString()
        val title = message.notification?.title ?: message.data["title"]
        var text = message.notification?.body ?: message.data["message"]
        val orderId = message.data["orderId"]
        val intent: Intent
        if (orderId != null) {
            val orderNumber = message.data["orderNumber"] ?: orderId
            // The order details find the order among the current orders by its number, and load it by its id.
            runBlocking { setCurrentOrder.execute(Order(orderId, orderNumber, "", "", "", "", "", "", "", false, null, null)) }
            intent = RevampedOrderDetailsActivityImpl.newIntent(this, orderNumber, OrderDetailsReferralScreen.NOTIFICATION)
            text = text ?: TextProviderImpl.get("order_details", "header", "title")
        } else {
            if (title == null && text == null) return
            takeawayInboxDataSource.save(TakeawayMessage(id, title, text, Calendar.getInstance()))
            intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
            // The splash keeps the intent's link for the restaurant list to open.
            message.data["deeplink"]?.let { intent.data = Uri.parse(it) }
        }
        notificationHelper.showNotification(this, id.hashCode(), title ?: getString(R.string.full_name), text, intent)
    }
}
