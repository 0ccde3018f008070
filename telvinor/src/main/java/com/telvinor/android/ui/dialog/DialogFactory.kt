/*
 * Shows delayed notices built with TakeawayAlertDialog.
 */
package com.telvinor.android.ui.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.telvinor.android.common.TextProviderImpl

object DialogFactory {

    /** After [delayMillis] tells the user how many orders of the old account were imported. */
    @JvmStatic
    fun showOrderImportDialog(activity: Activity, importedOrders: Int, delayMillis: Long) {
        // Posting to the main looper builds and shows the dialog on the UI thread. The delay
        // counts from this call.
        Handler(Looper.getMainLooper()).postDelayed({
            // Skips the dialog if the activity is already finishing when the delay ends.
            if (!activity.isFinishing) {
                // The count is substituted into the text, so for example 3 turns "$count" into
                // "3".
                TakeawayAlertDialog(activity)
                    .setTitle("takeaway", "dialog", "notification_title")
                    .setMessage(TextProviderImpl.get("takeaway", "login_dialog", "orders_imported").replace("\$count", importedOrders.toString()))
                    .setOkButtonAsPositive()
                    .show()
            }
        }, delayMillis)
    }
}
