/*
 * Wraps an Extra and its choices as ChoiceViewModels, and hands selection rules, hints and the
 * completeness check to a ChoiceStrategy. Selection state lives on each ChoiceViewModel, so
 * selectedChoices and the name and price helpers are recomputed from it on every call. Anything
 * passed to push reaches observers of observableChanges, as either a Value that wraps this model
 * or an Error.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items.models

import com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies.ChoiceStrategy
import com.taltedex.redpill.model.restaurant.Extra
import rx.Observable
import rx.subjects.PublishSubject

data class ExtraViewModel(val extra: Extra,
                          private val restaurantId: String,
                          private val choiceStrategy: ChoiceStrategy) {

    /**
     * Built once at construction, so the same ChoiceViewModel instances and their selection flags
     * persist; each one copies the extra's multi-choice flag and id.
     */
    val choices: List<ChoiceViewModel> = extra.choices.map { ChoiceViewModel(it, extra.isMultiChoice, extra.id, restaurantId) }

    private val changes: PublishSubject<Change> = PublishSubject.create<Change>()

    var isExpanded: Boolean = false
    var isFirstElement: Boolean = false

    val selectedChoices: List<ChoiceViewModel> get() = choices.filter { it.isSelected }

    @Deprecated("Deprecated for Kotlin; inline this function instead")
    fun getSelectedChoicesNames(): List<String> = choices.filter { it.isSelected }
            .map { it.choice.name }

    @Deprecated("Deprecated for Kotlin; inline this function instead")
    fun getSelectedChoicesPrice(): Double = choices.filter { it.isSelected }
            .map { it.choice.price }
            .fold(0.0) { acc, next -> acc + next }

    fun getHint(): CharSequence = choiceStrategy.getHint(this)

    fun isFulfilled(): Boolean = choiceStrategy.isFulfilled(this)

    fun observableChanges(): Observable<Change> {
        return changes
    }

    fun push(change: Change) {
        changes.onNext(change)
    }

    fun choose(option: ChoiceViewModel) {
        choiceStrategy.choose(option, this)
    }

    sealed class Change {
        /**
         * Holds a reference to the mutable model rather than a snapshot, so receivers read its
         * state at the time they handle it.
         */
        data class Value(val model: ExtraViewModel) : Change()
        object Error : Change()
    }
}
