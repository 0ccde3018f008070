/*
 * Caps the Snackbar message at two lines when truncation is enabled, six otherwise, returning the
 * same Snackbar.
 */
package com.telvinor.android.newarch.general.customViews

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R

fun Snackbar.setTruncateEnabled(enabled: Boolean): Snackbar {
    (this.view.findViewById(R.id.snackbar_text) as TextView).maxLines = if (enabled) 2 else 6
    return this
}
