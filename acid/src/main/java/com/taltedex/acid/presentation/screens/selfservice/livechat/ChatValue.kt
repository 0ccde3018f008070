/*
 * Tagged chat values, holding either one string or several strings per key.
 */
package com.taltedex.acid.presentation.screens.selfservice.livechat

sealed class ChatValue {
    data class Multiple(val values: List<String>) : ChatValue()
    data class Single(val value: String) : ChatValue()
}
