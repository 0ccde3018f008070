/*
 * Event value holding an option slug string and a secondary self-service action, compared by
 * value.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.acid.data.customerselfservice.SelfServiceAction

data class DisplayFeedbackDialog(val optionSlug: String, val secondaryAction: SelfServiceAction) : Event
