/*
 * Flattens keyed chat values into chat user data, with one entry per string. A single value gives
 * one entry, and a multiple value gives one entry per element, each named and tagged with its map
 * key.
 */
@file:JvmName("SalesForceLiveChatKt")

package com.taltedex.acid.presentation.screens.selfservice.livechat

import com.salesforce.android.chat.core.model.ChatUserData

fun Map<String, ChatValue>.mapToSalesForceData(): List<ChatUserData> {

    val salesForceDataList = mutableListOf<ChatUserData>()

    forEach { (key, data) ->
        when (data) {
            is ChatValue.Single -> {
                salesForceDataList += ChatUserData(
                    key,
                    data.value,
                    true,
                    arrayOf(key)
                )
            }
            is ChatValue.Multiple -> {
                // For example, key "tags" with ["a","b"] yields two entries, both named "tags"; an
                // empty list adds none.
                salesForceDataList.addAll(
                    data.values.map { value ->
                        ChatUserData(
                            key,
                            value,
                            true,
                            arrayOf(key)
                        )
                    }
                )
            }
        }
    }

    return salesForceDataList
}
