/*
 * Declares the in-app message tracking contract: a receiver lambda registers callbacks for opened,
 * button-clicked and dismissed messages. The button-click callback takes two strings and the
 * others take one.
 */
package com.taltedex.acid.utils.tracking.implementation.crossplatform

interface InAppMessageTracker {
    fun setOnEventListener(listener: OnEventListener.() -> Unit)

    interface OnEventListener {
        fun onMessageOpened(block: (String) -> Unit)
        fun onMessageButtonClicked(block: (String, String) -> Unit)
        fun onMessageDismissed(block: (String) -> Unit)
    }
}
