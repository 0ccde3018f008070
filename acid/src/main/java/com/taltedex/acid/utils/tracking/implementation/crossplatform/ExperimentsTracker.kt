/*
 * Declares the experiment-tracking contract: a receiver lambda registers participation and
 * selection callbacks, and each callback takes two strings.
 */
package com.taltedex.acid.utils.tracking.implementation.crossplatform

interface ExperimentsTracker {
    fun setOnEventListener(listener: OnEventListener.() -> Unit)

    interface OnEventListener {
        fun onParticipated(block: (String, String) -> Unit)
        fun onSelected(block: (String, String) -> Unit)
    }
}
