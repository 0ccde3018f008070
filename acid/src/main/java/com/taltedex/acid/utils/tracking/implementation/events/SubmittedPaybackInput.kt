/*
 * Event recording whether the submitted Payback number was valid.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class SubmittedPaybackInput(
    val isNumberValid: Boolean
) : Event
