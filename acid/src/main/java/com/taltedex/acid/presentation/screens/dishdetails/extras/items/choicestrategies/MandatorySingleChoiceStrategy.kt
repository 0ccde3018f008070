/*
 * Single-choice rule for extras that need one pick. choose selects only the tapped option and
 * pushes a Value change for the extra. getHint is empty once something is selected; before that it
 * returns the hint with the minimum of 1 filled in, coloured red.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items.choicestrategies

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ChoiceViewModel
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ExtraViewModel
import com.taltedex.acid.presentation.screens.dishdetails.extras.items.models.ExtraViewModel.Change.Value

class MandatorySingleChoiceStrategy(
    private val hintText: String
) : ChoiceStrategy {

    override fun choose(option: ChoiceViewModel, fromSelection: ExtraViewModel) {
        // Matching is by choice id, so tapping the option that is already selected keeps it
        // selected; one option cannot be cleared.
        fromSelection.choices.forEach { it.isSelected = it.choice.id == option.choice.id }
        fromSelection.push(Value(fromSelection))
    }

    override fun getHint(forSelection: ExtraViewModel): CharSequence {
        return if (isFulfilled(forSelection)) {
            ""
        } else {
            formattedColoredHint()
        }
    }

    private fun formattedColoredHint(): CharSequence {
        // hintText is a format pattern that gets MINIMUM_ENTRY (1); if the pattern has no
        // placeholder, the extra argument is ignored.
        val formattedHint = String.format(hintText, MINIMUM_ENTRY)
        val hintString = SpannableStringBuilder(formattedHint)
        // The red span covers the whole text, from 0 to its length, with no flags.
        hintString.setSpan(
            ForegroundColorSpan(Color.RED),
            0, hintString.length, 0
        )
        return hintString
    }

    override fun isFulfilled(selection: ExtraViewModel): Boolean = selection.selectedChoices.isNotEmpty()

    private companion object {
        private const val MINIMUM_ENTRY = 1
    }

}
