/*
 * Lifecycle calls the help screen view makes on attach and detach.
 */
package com.taltedex.acid.presentation.screens.helpandfeedback

interface HelpFeedbackPresenter {
    fun onAttachedToWindow()
    fun onDetach()
}
