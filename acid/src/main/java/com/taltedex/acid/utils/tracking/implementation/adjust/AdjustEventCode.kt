/*
 * Maps tracking events to string codes and supplies a transaction-confirmation code.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import com.taltedex.acid.utils.tracking.implementation.events.Event

interface AdjustEventCode {
    fun forEvent(event: Event): String
    fun getTransactionConfirmation(): String
}
