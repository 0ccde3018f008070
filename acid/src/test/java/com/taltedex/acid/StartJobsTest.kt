package com.taltedex.acid

import android.content.Intent
import android.os.Looper
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView
import com.taltedex.acid.presentation.screens.pastorders.OrderListViewGroup
import com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartJobsTest : AppTest() {

    /** J2: the backend's deprecation answer picks the dialog: an optional update, a forced one that closes the app, or no more support. */
    @Test
    fun updateGateFollowsBackendAnswer() {
        backend.config("deprecation", "optional_below", "6.0.0")
        launch()
        waitForText("A new version is available")
        backend.config("deprecation", "force_below", "6.0.0")
        launch()
        waitForText("Please update the app")
        clickText("Close app")
        assertTrue(activity.isFinishing)
        backend.config("deprecation", "deprecated_below", "6.0.0")
        launch()
        waitForText("This app version is no longer supported")
    }

    /** J39: links open their screens in the running app: a category's restaurants, the past orders, an e-mail to the feedback address. */
    @Test
    fun linksOpenTheirScreens() {
        atDashboard()
        open("acid://?s=l&c=sushi")
        screen<RestaurantListViewGroup>()
        waitForText("Sushi Kaito")
        open("acid://?s=h")
        screen<OrderListViewGroup>()
        waitForText("Log in to see your past orders.")
        open("acid://?s=f")
        waitFor("the e-mail app") { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SENDTO || it.action == Intent.ACTION_CHOOSER } }
        open("acid://?s=x")
        screen<CategoryDashboardView>()
    }

    /** J38: an opened marketing push opens its link in the app, with the campaign id. */
    @Test
    fun openedPushOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("de.pizza.intent.APPBOY_NOTIFICATION_OPENED").putExtra("uri", "acid://?s=b").putExtra("cid", "c7"))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("acid://?s=b", started.dataString)
        assertEquals("c7", started.getStringExtra("cid"))
    }

    /** J40: the store's install referrer is handed to the attribution library, decoded. */
    @Test
    fun installReferrerGoesToAttribution() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source%3Dnewsletter"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.getSharedPreferences("adjust_preferences", 0).getString("raw_referrers", "")!!.contains("utm_source=newsletter"))
    }
}
