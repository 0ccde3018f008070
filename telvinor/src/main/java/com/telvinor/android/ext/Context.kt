package com.telvinor.android.ext

import android.content.Context
import android.widget.Toast
import com.telvinor.android.R

fun Context.isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

private var currentToast: Toast? = null

/**
 * Shows a long toast in place of the one this function showed before.
 */
fun Context.cancellableToast(text: String) {
    currentToast?.cancel()
    currentToast = Toast.makeText(applicationContext, text, Toast.LENGTH_LONG).also { it.show() }
}
