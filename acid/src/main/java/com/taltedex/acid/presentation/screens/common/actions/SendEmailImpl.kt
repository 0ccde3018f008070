/*
 * Shows a chooser of email apps for a SENDTO intent with the recipient, subject and body filled
 * in; the chooser title and the URI scheme come from string resources.
 */
package com.taltedex.acid.presentation.screens.common.actions

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.taltedex.acid.R

import javax.inject.Inject

class SendEmailImpl @Inject constructor(private val context: Context) : SendEmail {

    override fun invoke(email: String, subject: String, body: String) {
        val intent = Intent.createChooser(getEmailIntent(email, subject, body), context.getString(R.string.email_chooser_intent_title))
        // The injected Context may not be an Activity, so a new task is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun getEmailIntent(email: String, subject: String, body: String): Intent {
        return Intent(Intent.ACTION_SENDTO, Uri.fromParts(context.getString(R.string.email_intent_schema), email, null)).apply {
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
    }
}
