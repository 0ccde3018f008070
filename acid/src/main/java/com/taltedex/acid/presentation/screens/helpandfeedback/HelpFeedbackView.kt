/*
 * What the help presenter needs from its screen: list, intents.
 */
package com.taltedex.acid.presentation.screens.helpandfeedback

import android.content.Intent

interface HelpFeedbackView {
    fun setListAdapter(adapter: HelpFeedbackItemAdapter)
    fun triggerIntent(intent: Intent)
}
