/*
 * Holds one single-choice question's display data and the callbacks for expanding it and choosing
 * an option.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormSelectOption

data class SingleChoiceForm(
    val fieldName: String,
    val text: String,
    val validation: String,
    val options: List<SelfServiceFormSelectOption>,
    var initiallyExpanded: Boolean,
    var selected: SelfServiceFormSelectOption? = null,
    val onExpansionChanged: (Boolean) -> Unit,
    val onSelect: (SelfServiceFormSelectOption) -> Unit
) {
    /**
     * Computed on every read, so it follows later changes to the mutable `selected`.
     */
    val isValid: Boolean
        get() = selected != null
}
