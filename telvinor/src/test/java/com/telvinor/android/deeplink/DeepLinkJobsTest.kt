package com.telvinor.android.deeplink

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.android.AppTest
import com.telvinor.android.activity.DeepLinkHandlerActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.domain.deeplink.DeepLinkParametersType
import com.telvinor.android.notification.FirebaseCloudMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DeepLinkJobsTest : AppTest() {

    private fun openLink(link: String): Intent {
        val handler = start(Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        val next = shadowOf(handler).nextStartedActivity
        assertEquals(Splash::class.java.name, next.component!!.className)
        val list = launch()
        return waitFor("the linked screen") { shadowOf(list).nextStartedActivity }
    }

    @Test
    fun aMenuLinkOpensTheRestaurantsMenu() {
        val menu = openLink("depizza://menu/R1")
        assertEquals(MenuCardActivity::class.java.name, menu.component!!.className)
    }

    @Test
    fun aPayHubLinkOpensThatWalletPage() {
        val wallet = openLink("depizza://payhub/transactions")
        assertEquals(TakeawayPayWebViewActivity::class.java.name, wallet.component!!.className)
        assertEquals("/transactions", wallet.getStringExtra(DeepLinkParametersType.PATH.name))
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensTheApp() {
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setMessageId("m1").addData("title", "Your order").addData("message", "is on its way").build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your order", shadowOf(notification).contentTitle)
        assertEquals(Splash::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
