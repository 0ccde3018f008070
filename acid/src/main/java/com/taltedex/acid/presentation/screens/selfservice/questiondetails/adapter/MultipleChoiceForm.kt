package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormSelectOption

/**
 * Self-service questionnaire item that lets the user select
 * between multiple options of a form.
 */
data class MultipleChoiceForm(
        val fieldName: String,
        val text: String,
        val validation: String,
        val options: List<SelfServiceFormSelectOption>,
        val max: Int,
        /*
         * Whether this MultipleChoiceForm item is initially expanded
         * when it is added to the list.
         */
        var initiallyExpanded: Boolean,
        var selected: Set<SelfServiceFormSelectOption> = emptySet(),
        val onExpansionChanged: (Boolean) -> Unit,
        val onSelect: (SelfServiceFormSelectOption, Boolean) -> Unit
) {

  /**
   * Valid only when exactly max options are selected. With max 2, both 1 and 3 selections fail.
   * The empty default fails unless max is 0.
   */
  fun isValid(): Boolean {
    return selected.size == max
  }
}
