/*
 * Builds a fresh listener set and lets the caller register callbacks on it through the receiver
 * lambda. It then installs the set as the custom listener on the in-app message manager singleton.
 */
package com.taltedex.acid.utils.tracking.implementation.crossplatform

import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import javax.inject.Inject

class AppboyInAppMessageTracker @Inject constructor() : InAppMessageTracker {

    override fun setOnEventListener(listener: InAppMessageTracker.OnEventListener.() -> Unit) {
        val listeners = AppboyEventListeners()
        listener(listeners)
        AppboyInAppMessageManager.getInstance().apply {
            setCustomInAppMessageManagerListener(listeners)
        }
    }
}
