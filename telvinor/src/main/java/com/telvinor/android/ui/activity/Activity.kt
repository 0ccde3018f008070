/*
 * Activity helpers that hide the soft keyboard and open a mail app, each with a plain-function
 * form under a separate JVM name for Java callers.
 */
package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog

fun Activity.dismissKeyboard() {
    // With nothing focused there is no window token to hide the keyboard from, so the function
    // returns quietly.
    val focused = currentFocus ?: return
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focused.windowToken, 0)
}

@JvmName("dismissKeyboardOf")
fun dismissKeyboard(activity: Activity) = activity.dismissKeyboard()

/** Opens the mail app on [emailUri] (a mailto: uri); without one, says so in a dialog. */
fun sendEmail(activity: Activity, emailUri: Uri, failureDialogTitle: String, failureDialogMessage: String) {
    try {
        // ACTION_SENDTO with a mailto uri matches only mail apps. When none is installed,
        // startActivity throws and the dialog is shown instead.
        activity.startActivity(Intent(Intent.ACTION_SENDTO, emailUri))
    } catch (e: ActivityNotFoundException) {
        AlertDialog.Builder(activity)
            .setTitle(failureDialogTitle)
            .setMessage(failureDialogMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
