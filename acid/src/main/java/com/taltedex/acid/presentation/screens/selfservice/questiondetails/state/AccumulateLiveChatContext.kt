/*
 * Contract that turns filled-in form states plus extra string context into live chat values keyed
 * by name.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.state

import com.taltedex.acid.presentation.screens.selfservice.livechat.ChatValue

interface AccumulateLiveChatContext {
    operator fun invoke(fromStates: List<SelfServiceFormWithState>, extraContext: Map<String, String>): Map<String, ChatValue>
}
