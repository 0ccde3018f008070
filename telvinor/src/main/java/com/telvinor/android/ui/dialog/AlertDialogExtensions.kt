/*
 * Shortcuts that fill a TakeawayAlertDialog with stock texts looked up through TextProviderImpl by
 * page, section and key. Each one returns the dialog, so calls can be chained.
 */
package com.telvinor.android.ui.dialog

import com.telvinor.android.common.TextProviderImpl

fun TakeawayAlertDialog.setConnectionErrorMessage() = setTitle("takeaway", "dialog", "connection_problem_title")
    .setMessage("takeaway", "dialog", "connection_problem_message")

fun TakeawayAlertDialog.setLoginErrorMessage() = setTitle("takeaway", "dialog", "notification_title")
    .setMessage("takeaway", "login_dialog", "login_failed")

fun TakeawayAlertDialog.setOkButtonAsPositive() = setPositiveButton(TextProviderImpl.get("takeaway", "dialog", "confirm_dialog"))

fun TakeawayAlertDialog.setCancelButtonAsNegative() = setNegativeButton(TextProviderImpl.get("takeaway", "dialog", "cancel_dialog"))

/**
 * Only the retry shortcut takes a callback code. The OK and cancel shortcuts pass none, so their
 * clicks report nothing to listeners.
 */
fun TakeawayAlertDialog.setRetryButtonAsNeutral(callbackCode: Int) =
    setNeutralButton(TextProviderImpl.get("takeaway", "dialog", "retry_dialog"), callbackCode)
