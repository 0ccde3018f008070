/*
 * Starts a live chat session and can pass keyed values to it.
 */
package com.taltedex.acid.presentation.screens.selfservice.livechat

interface LiveChat {
    fun launch(data: Map<String, ChatValue> = emptyMap())
}
