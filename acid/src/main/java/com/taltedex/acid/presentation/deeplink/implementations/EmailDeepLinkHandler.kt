/*
 * Handles the email deep link by starting the activity that intentGenerator.emailIntent builds
 * from the feedback address and subject string resources.
 */
package com.taltedex.acid.presentation.deeplink.implementations

import android.content.Context

import com.taltedex.acid.R
import com.taltedex.acid.presentation.deeplink.DeepLinkHandler
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.utils.IntentGenerator

import io.reactivex.Single

import javax.inject.Inject

class EmailDeepLinkHandler @Inject constructor(
    private val context: Context,
    private val intentGenerator: IntentGenerator
) : DeepLinkHandler {

    override fun get(params: Map<String, String>): Single<List<Screen>> {
        this.context.startActivity(
            intentGenerator.emailIntent(
                R.string.feedback_email_address,
                R.string.rate_app_email_subject
            )
        )

        // An empty list pushes no app screens. The activity is started as soon as get is called,
        // not when the Single is subscribed.
        return Single.just(listOf())
    }
}
