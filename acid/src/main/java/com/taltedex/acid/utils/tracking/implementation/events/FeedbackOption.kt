/*
 * Closed set of feedback choices: either the single NoMoreQuestions instance or an Action that
 * wraps one SelfServiceAction.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.acid.data.customerselfservice.SelfServiceAction

sealed class FeedbackOption {
    object NoMoreQuestions : FeedbackOption()
    data class Action(val selfServiceAction: SelfServiceAction) : FeedbackOption()
}
