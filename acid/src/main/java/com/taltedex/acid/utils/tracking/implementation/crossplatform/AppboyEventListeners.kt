/*
 * Relays in-app message manager callbacks to three caller-supplied blocks, each of which receives
 * the message's type name. Callers register the blocks through the OnEventListener setters before
 * this instance is installed. beforeInAppMessageDisplayed stores the message being shown, so a
 * later button click, which is not given the message, can still report its type. Any block that
 * was never registered is skipped.
 */
package com.taltedex.acid.utils.tracking.implementation.crossplatform

import com.appboy.enums.inappmessage.MessageType
import com.appboy.models.IInAppMessage
import com.appboy.models.InAppMessageFull
import com.appboy.models.InAppMessageHtmlFull
import com.appboy.models.InAppMessageModal
import com.appboy.models.InAppMessageSlideup
import com.appboy.models.MessageButton
import com.appboy.ui.inappmessage.InAppMessageCloser
import com.appboy.ui.inappmessage.InAppMessageOperation
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener

@Suppress("TooManyFunctions")
internal class AppboyEventListeners : InAppMessageTracker.OnEventListener, IInAppMessageManagerListener {

    /**
     * Written only in beforeInAppMessageDisplayed. A button click therefore reports the type of
     * the last message displayed, or an empty string if no message has been shown yet.
     */
    private var inAppMessage: IInAppMessage? = null
    private var onOpenedAction: ((String) -> Unit)? = null
    private var onClickedAction: ((String, String) -> Unit)? = null
    private var onDismissedAction: ((String) -> Unit)? = null

    override fun onMessageOpened(block: (String) -> Unit) {
        onOpenedAction = block
    }

    override fun onMessageButtonClicked(block: (String, String) -> Unit) {
        onClickedAction = block
    }

    override fun onMessageDismissed(block: (String) -> Unit) {
        onDismissedAction = block
    }

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage?): InAppMessageOperation {
        // Every message is shown at once, because this listener only observes.
        val operation = InAppMessageOperation.DISPLAY_NOW
        this.inAppMessage = inAppMessage
        onOpenedAction?.invoke(messageType(inAppMessage))

        return operation
    }

    private fun messageType(message: IInAppMessage?): String {
        // A null message or any type not listed here yields an empty string.
        return when (message) {
            is InAppMessageModal -> MessageType.MODAL.name
            is InAppMessageHtmlFull -> MessageType.HTML_FULL.name
            is InAppMessageFull -> MessageType.FULL.name
            is InAppMessageSlideup -> MessageType.SLIDEUP.name
            else -> ""
        }
    }

    override fun onInAppMessageButtonClicked(button: MessageButton?, inAppMessageCloser: InAppMessageCloser?): Boolean {
        // A button with no text is reported with an empty string.
        onClickedAction?.invoke(messageType(inAppMessage), button?.text ?: "")
        // Returning false leaves the click handling to the SDK's default behaviour.
        return false
    }

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage?) {
        onDismissedAction?.invoke(messageType(inAppMessage))
    }

    /**
     * Clicks on the message body and received messages are not reported, and returning false
     * leaves them to the SDK.
     */
    override fun onInAppMessageClicked(inAppMessage: IInAppMessage?, inAppMessageCloser: InAppMessageCloser?): Boolean = false
    override fun onInAppMessageReceived(inAppMessage: IInAppMessage?): Boolean = false
}
