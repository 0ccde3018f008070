/*
 * Defines how an extra's options are picked: choose applies a tap, getHint gives the text to show,
 * and isFulfilled tells whether the current selection meets the rule.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies

import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ChoiceViewModel
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ExtraViewModel

interface ChoiceStrategy {
    fun getHint(forSelection: ExtraViewModel): CharSequence
    fun choose(option: ChoiceViewModel, fromSelection: ExtraViewModel)
    fun isFulfilled(selection: ExtraViewModel): Boolean
}
