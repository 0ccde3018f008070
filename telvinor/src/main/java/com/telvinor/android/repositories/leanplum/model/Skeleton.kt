package com.telvinor.android.repositories.leanplum.model

import java.util.Date

/**
 * A placeholder row shown while the inbox loads.
 */
class Skeleton : InboxMessage() {
    override val id = ""
    override val date = Date(0)
}
