/*
 * Wraps AlertDialog.Builder so that titles, messages and button labels can come from
 * TextProviderImpl. Button clicks, cancel and dismiss report integer codes to listeners instead of
 * taking handlers. Each setter returns the wrapper for chaining, and the two callback setters
 * store their codes in fields. show attaches the cancel and dismiss listeners to those stored
 * codes, then shows the dialog.
 */
package com.telvinor.android.ui.dialog

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.callback.dialogListeners

/**
 * Alert built step by step. A button given a callback code reports it, with its data, to the
 * activity's DialogCallback (or its listening fragments); so do dismissing and cancelling when
 * codes are set for them.
 */
class TakeawayAlertDialog(private val activity: Activity) {

    private val builder = AlertDialog.Builder(activity)
    /**
     * Null means dismissing reports nothing. Only setDismissCallback sets this, and cancelCode is
     * set the same way by setCancelCallback.
     */
    private var dismissCode: Int? = null
    private var cancelCode: Int? = null

    fun setTitle(title: CharSequence?) = apply { builder.setTitle(title) }

    fun setTitle(page: String, section: String, string: String) = setTitle(TextProviderImpl.get(page, section, string))

    fun setMessage(message: CharSequence?) = apply { builder.setMessage(message) }

    fun setMessage(page: String, section: String, string: String) = setMessage(TextProviderImpl.get(page, section, string))

    @JvmOverloads
    fun setPositiveButton(text: String, callbackCode: Int? = null, data: Bundle? = null) =
        apply { builder.setPositiveButton(text) { _, _ -> report(callbackCode, data) } }

    @JvmOverloads
    fun setPositiveButton(page: String, section: String, string: String, callbackCode: Int? = null, data: Bundle? = null) =
        setPositiveButton(TextProviderImpl.get(page, section, string), callbackCode, data)

    @JvmOverloads
    fun setNegativeButton(text: String?, callbackCode: Int? = null, data: Bundle? = null) =
        apply { builder.setNegativeButton(text) { _, _ -> report(callbackCode, data) } }

    /**
     * This overload takes no data bundle, so a negative button built from text keys reports null
     * data.
     */
    @JvmOverloads
    fun setNegativeButton(page: String, section: String, string: String, callbackCode: Int? = null) =
        setNegativeButton(TextProviderImpl.get(page, section, string), callbackCode)

    @JvmOverloads
    fun setNeutralButton(text: String, callbackCode: Int? = null, data: Bundle? = null) =
        apply { builder.setNeutralButton(text) { _, _ -> report(callbackCode, data) } }

    fun setDismissCallback(callbackCode: Int) = apply { dismissCode = callbackCode }

    fun setCancelCallback(callbackCode: Int) = apply { cancelCode = callbackCode }

    /**
     * The listeners are attached here, so codes set after show have no effect. A button click or a
     * cancel also dismisses the dialog, so when a dismiss code is set it is reported as well.
     */
    fun show(): AlertDialog = builder
        .setOnCancelListener { report(cancelCode, null) }
        .setOnDismissListener { report(dismissCode, null) }
        .show()

    private fun report(callbackCode: Int?, data: Bundle?) {
        // A null code means the action reports nothing.
        callbackCode ?: return
        // Every listener that dialogListeners returns for the activity receives the same code and
        // data.
        dialogListeners<DialogCallback>(null, activity).forEach { it.onDialogResult(callbackCode, data) }
    }
}
