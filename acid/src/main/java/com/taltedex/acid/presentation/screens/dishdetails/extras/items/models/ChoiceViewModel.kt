/*
 * Wraps one Choice together with its extra and restaurant ids, and emits itself to subscribers
 * each time its selection flag is assigned.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items.models

import com.taltedex.redpill.model.restaurant.Choice
import rx.Observable
import rx.subjects.PublishSubject

data class ChoiceViewModel(val choice: Choice,
                           val isMultipleChoice: Boolean,
                           val extraId: String,
                           val restaurantId: String) {
    private val changes: PublishSubject<ChoiceViewModel> = PublishSubject.create<ChoiceViewModel>()

    var isSelected: Boolean = false
        set(value) {
            field = value
            // Emits on every assignment, even when the value is unchanged; a PublishSubject does
            // not replay, so only subscribers already attached see it.
            changes.onNext(this)
        }

    fun observableChanges(): Observable<ChoiceViewModel> {
        return changes
    }
}
