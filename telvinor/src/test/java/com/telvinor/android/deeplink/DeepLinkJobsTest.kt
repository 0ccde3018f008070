/*
 * Follows deep links and push messages end to end through real activities under Robolectric. A
 * link enters through DeepLinkHandlerActivity and a push through FirebaseCloudMessagingService.
 * Started activities do not open by themselves, so each test reads the next started intent from a
 * screen and starts it as a built controller, with waitFor polling until the expected intent, text
 * or URL appears. Tests that need an account call logIn on the launched list before the link or
 * push arrives.
 */
package com.telvinor.android.deeplink

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.android.R
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.activity.DeepLinkHandlerActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.content.inbox.InboxActivity
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.notification.FirebaseCloudMessagingService
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DeepLinkJobsTest : AccountAppTest() {

    /** Opens [link] as the system does, through the link handler and the splash, and returns what the list opens. */
    private fun openLink(link: String): Intent {
        // The handler must forward to Splash, but that intent is only checked by class name and
        // never started. launch() then starts the app afresh, and the target is whatever that new
        // list starts next.
        val handler = start(Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        val next = shadowOf(handler).nextStartedActivity
        assertEquals(Splash::class.java.name, next.component!!.className)
        val list = launch()
        return waitFor("the linked screen") { shadowOf(list).nextStartedActivity }
    }

    /** Starts the app from the splash with [intent], as a tapped notification does, and returns the restaurant list it opens. */
    private fun launchFrom(intent: Intent): RestaurantListActivity {
        val splash = start(Robolectric.buildActivity(Splash::class.java, intent))
        // Delivers a denied result (-1 is PackageManager.PERMISSION_DENIED) for fine location; the
        // splash is then expected to move on to the list.
        splash.onRequestPermissionsResult(4444, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(-1))
        // nextStartedActivity removes each intent it returns, so intents for other screens are
        // dropped across polls until one for RestaurantListActivity arrives.
        val next = waitFor("the restaurant list") { shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == RestaurantListActivity::class.java.name } }
        activity = start(Robolectric.buildActivity(RestaurantListActivity::class.java, next))
        return activity
    }

    /** The push service receives [data]; returns the notification it shows. */
    private fun receive(vararg data: Pair<String, String>): Notification {
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setMessageId("m${data.hashCode()}").setData(data.toMap()).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The last notification the shadow manager holds is taken as this message's, so the
        // service must post one for each message.
        return shadowOf(manager).allNotifications.last()
    }

    /**
     * Reads the intent that the notification's PendingIntent carries without sending it, leaving
     * the caller to choose which activity starts with it.
     */
    private fun tap(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun aMenuLinkOpensTheRestaurantsMenu() {
        val menu = start(Robolectric.buildActivity(MenuCardActivity::class.java, openLink("depizza://menu/R1")))
        waitFor("the linked restaurant's menu") { texts(menu.window.decorView).takeIf { it.containsAll(listOf("Pizzeria Roma", "Pizza Margherita")) } }
    }

    @Test
    fun aPayHubLinkOpensThatWalletPageSignedIn() {
        logIn(launch())
        val wallet = start(Robolectric.buildActivity(TakeawayPayWebViewActivity::class.java, openLink("depizza://payhub/transactions")))
        val url = waitFor("the wallet page") { shadowOf(wallet.binding.takeawayPayWebView).lastLoadedUrl }
        // The link's path after payhub is appended to the portal URL from resources.
        assertEquals(wallet.getString(R.string.wallet_portal_url) + "/transactions", url)
        // the page as the web view gets it, with the cookies the app set (the test's cookie store hands Secure cookies to https URLs only)
        val cookies = CookieManager.getInstance().getCookie(url.replace("http:", "https:"))
        // Fetches the loaded URL directly, with those cookies as a header. A page naming the
        // signed-in user and company shows the session reached it, and the page text serves as the
        // failure message.
        val page = URL(url).openConnection().apply { setRequestProperty("Cookie", cookies) }.getInputStream().reader().readText()
        assertTrue(page, "Wallet of Anna Schmidt" in page && "Acme GmbH" in page)
    }

    @Test
    fun aTappedLinkPushStartsTheAppAtItsLink() {
        val notification = receive("title" to "Sushi tonight", "message" to "A free miso soup with every order", "deeplink" to "depizza://menu/R3")
        assertEquals("Sushi tonight", shadowOf(notification).contentTitle)
        // The tapped push goes through the splash to the list, which then opens the menu for the
        // R3 link in the deeplink field.
        val list = launchFrom(tap(notification))
        val menu = start(Robolectric.buildActivity(MenuCardActivity::class.java, waitFor("the linked menu") { shadowOf(list).nextStartedActivity }))
        waitFor("the linked restaurant's menu") { texts(menu.window.decorView).takeIf { "Sushi Kaito" in it } }
    }

    @Test
    fun aTappedOrderPushOpensThatOrder() {
        logIn(launch())
        val notification = receive("orderId" to "O1")
        // A push carrying only an orderId shows the localized order-details title as its text.
        // Tapping it starts the order screen directly, not through the splash.
        assertEquals(text("order_details", "header", "title"), shadowOf(notification).contentText)
        val details = start(Robolectric.buildActivity(RevampedOrderDetailsActivityImpl::class.java, tap(notification)))
        val shown = waitFor("the order") { texts(details.window.decorView).takeIf { shown -> shown.any { "Pizza Margherita (26 cm)" in it } } }
        assertTrue(shown.toString(), shown.any { it.startsWith("Pizzeria Roma") } && shown.any { "13,70" in it })
    }

    @Test
    fun aReceivedMarketingMessageIsKeptInTheInbox() {
        val list = launch()
        receive("title" to "Free delivery today", "message" to "Every restaurant delivers for free.")
        sidebar(list).binding.sidebarInbox.performClick()
        val inbox = next<InboxActivity>(list)
        clickOn(inbox, "Free delivery today")
        waitFor("the message") { texts(inbox.window.decorView).takeIf { "Every restaurant delivers for free." in it } }
    }

    @Test
    fun theInboxTitleStillCountsTheUnreadMessageAfterTheScreenTurns() {
        val list = launch()
        receive("title" to "Free delivery today", "message" to "Every restaurant delivers for free.")
        sidebar(list).binding.sidebarInbox.performClick()
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, waitFor("the inbox") {
            // Drains started intents until the inbox one appears, skipping any that the list
            // started earlier.
            generateSequence { shadowOf(list).nextStartedActivity }.firstOrNull { it.component?.className == InboxActivity::class.java.name }
        })
        start(inbox)
        val title = text("inbox", "list", "title") + " (1)"
        waitFor("the unread count in the title") { inbox.get().title?.toString()?.takeIf { it == title } }
        // recreate destroys and rebuilds the activity as a configuration change does, and the
        // title must again include the single unread count.
        inbox.recreate()
        waitFor("the unread count once turned") { inbox.get().title?.toString()?.takeIf { it == title } }
    }
}
