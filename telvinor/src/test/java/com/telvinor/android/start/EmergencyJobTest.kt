/*
 * Robolectric tests run the app's emergency dialog along three paths: an outdated app version met
 * at login, an active server emergency message met by the splash start, and a notice shown
 * directly on the restaurant list. Each test gets the latest EmergencyDialog, reads its views
 * through the window's decor view and clicks its buttons. It then checks the activity started or
 * whether the screen and dialog close. The backend switches inherited from AccountAppTest set the
 * server state before the screen that meets it is shown.
 */
package com.telvinor.android.start

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.dialog.EmergencyDialog
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.repositories.service.EmergencyMessage as ServiceMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The server stops serving the app's web service version: the next answer asks the user to update the app. */
class EmergencyJobTest : AccountAppTest() {
    @Test
    fun outdatedVersionShowsTheUpdateMessageWhoseButtonOpensTheDownload() {
        val list = launch()
        backend.setMinimumVersion("6.0") // the app speaks web service 5.35
        val login = loginScreen(list, "anna@example.com", "secret123")
        login.binding.loginConfirmButton.performClick()
        // The as? cast yields null while no dialog, or some other dialog, is the latest, so
        // waitFor has nothing to return until the emergency dialog appears.
        val dialog = waitFor("the emergency dialog") { ShadowDialog.getLatestDialog() as? EmergencyDialog }
        val view = dialog.window!!.decorView
        assertEquals("Please update the app to keep ordering.", view.findViewById<TextView>(R.id.emergencyMessage).text.toString())
        view.findViewById<TextView>(R.id.downloadButton).performClick()
        // nextStartedActivity takes the next intent recorded for the login screen, so the download
        // click must come first.
        val open = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("http://127.0.0.1:8090/download", open.dataString)
        // an exit message closes the screen with the dialog
        view.findViewById<TextView>(R.id.closeEmergencyButton).performClick()
        assertTrue(login.isFinishing)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anEmergencyMessageOfTheServerStopsTheStartWithIt() {
        backend.setEmergencyMessageActive(true)
        val splash = start(Robolectric.buildActivity(Splash::class.java))
        // -1 is PackageManager.PERMISSION_DENIED, so the splash goes on as if location access were
        // refused.
        splash.onRequestPermissionsResult(4444, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(-1))
        val dialog = waitFor("the emergency dialog") { ShadowDialog.getLatestDialog() as? EmergencyDialog }
        val view = dialog.window!!.decorView
        assertEquals("Please update the app to keep ordering.", view.findViewById<TextView>(R.id.emergencyMessage).text.toString())
        assertTrue("the start goes no further", generateSequence { shadowOf(splash).nextStartedActivity }.none { it.component?.className == RestaurantListActivity::class.java.name })
        view.findViewById<TextView>(R.id.downloadButton).performClick()
        assertEquals("http://127.0.0.1:8090/download", shadowOf(splash).nextStartedActivity.dataString)
    }

    @Test
    fun noticeWithoutLinkHidesTheDownloadAndClosesOnlyItself() {
        val list = launch()
        // The message has English texts only and no download link.
        list.showEmergencyMessage(EmergencyMessage(ServiceMessage().apply {
            messages = mapOf("en" to "Short maintenance tonight.")
            buttons = mapOf("en" to "Got it")
        }))
        // showEmergencyMessage shows the dialog at once here, so no wait is needed.
        val dialog = ShadowDialog.getLatestDialog() as EmergencyDialog
        val view = dialog.window!!.decorView
        assertEquals("Short maintenance tonight.", view.findViewById<TextView>(R.id.emergencyMessage).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.downloadButton).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.buttonSeparator).visibility)
        val close = view.findViewById<TextView>(R.id.closeEmergencyButton)
        assertEquals("Got it", close.text.toString())
        close.performClick()
        assertFalse(dialog.isShowing)
        // Unlike the exit message in the first test, this button closes only the dialog and leaves
        // the list open.
        assertFalse(list.isFinishing)
    }
}
