/*
 * Single-choice rule for optional extras. choose works like the mandatory rule and selects only
 * the tapped option by id. The hint is the fixed text and never changes. isFulfilled returns true
 * whatever is selected, so no selection is required.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies

import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ChoiceViewModel
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ExtraViewModel
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ExtraViewModel.Change.Value

class OptionalSingleChoiceStrategy(private val hintText: String) : ChoiceStrategy {

    override fun choose(option: ChoiceViewModel, fromSelection: ExtraViewModel) {
        fromSelection.choices.forEach { it.isSelected = it.choice.id == option.choice.id }
        fromSelection.push(Value(fromSelection))
    }

    override fun getHint(forSelection: ExtraViewModel): CharSequence = hintText

    override fun isFulfilled(selection: ExtraViewModel) = true

}
