/*
 * Immutable Event carrying an option slug plus a FeedbackOption; equality compares both.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ClickedFeedbackDialog(
    val optionSlug: String,
    val feedbackOption: FeedbackOption,
) : Event
