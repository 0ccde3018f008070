package com.telvinor.android.domain.support.chat.model

/** The last chat the user opened: for which order and with which tags. */
data class ChatSessionDomainModel(val orderNumber: String?, val tags: List<String>) {
    constructor(tags: List<String>) : this(null, tags)
}
