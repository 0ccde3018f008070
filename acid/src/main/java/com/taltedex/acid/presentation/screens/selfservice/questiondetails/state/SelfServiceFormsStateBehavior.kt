/*
 * Applies form events to the question-details screen state and checks whether its forms are valid.
 * updatedAfter sends each supported event to a handler, and each handler uses doWith to swap the
 * matching form for a changed copy. No list is changed in place: the state gets a new formStates
 * list. The validity checks read that list to decide whether the button is enabled and whether the
 * text fields are filled.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.state

import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsState

/**
 * Every form must pass isValid, and an empty form list counts as enabled.
 */
fun SelfServiceQuestionDetailsState.isButtonEnabled(): Boolean {
    return formStates.all { it.isValid() }
}

/**
 * Only text forms are checked, so this is true when the state has none.
 */
fun SelfServiceQuestionDetailsState.isTextFieldFilled(): Boolean {
    return formStates.filterIsInstance<SelfServiceFormWithState.Text>().all { it.isValid() }
}

fun SelfServiceQuestionDetailsState.updatedAfter(event: SelfServiceQuestionDetailsContract.Event): SelfServiceQuestionDetailsState {
    // If the event is not handled, or its handler returns null because no form matches, the same
    // state is returned.
    return when (event) {
        is SelfServiceQuestionDetailsContract.Event.SingleChoiceOptionUpdated ->
            handleSingleChoiceUpdate(this, event)

        is SelfServiceQuestionDetailsContract.Event.MultipleChoiceOptionUpdated ->
            handleMultipleChoiceUpdate(this, event)

        is SelfServiceQuestionDetailsContract.Event.FormTextUpdated ->
            handleTextUpdate(this, event)

        is SelfServiceQuestionDetailsContract.Event.FormExpansionUpdated ->
            handleExpansionUpdate(this, event)

        else -> null
    } ?: this
}

private fun handleExpansionUpdate(
    state: SelfServiceQuestionDetailsState,
    event: SelfServiceQuestionDetailsContract.Event.FormExpansionUpdated
): SelfServiceQuestionDetailsState? {
    return doWith<SelfServiceFormWithState>(state, event.fieldName) {
        // Text forms have no expansion flag, so they stay as they are.
        when (val item = it) {
            is SelfServiceFormWithState.Text -> item
            is SelfServiceFormWithState.SingleChoice -> item.copy(isExpanded = event.isExpanded)
            is SelfServiceFormWithState.MultipleChoice -> item.copy(isExpanded = event.isExpanded)
        }
    }
}

private fun handleTextUpdate(
    state: SelfServiceQuestionDetailsState,
    event: SelfServiceQuestionDetailsContract.Event.FormTextUpdated
): SelfServiceQuestionDetailsState? {
    return doWith<SelfServiceFormWithState.Text>(state, event.fieldName) { it.copy(state = event.value) }
}

private fun handleSingleChoiceUpdate(
    state: SelfServiceQuestionDetailsState,
    event: SelfServiceQuestionDetailsContract.Event.SingleChoiceOptionUpdated
): SelfServiceQuestionDetailsState? {
    return doWith<SelfServiceFormWithState.SingleChoice>(state, event.fieldName) {
        it.copy(selectedOption = event.option)
    }
}

private fun handleMultipleChoiceUpdate(
    state: SelfServiceQuestionDetailsState,
    event: SelfServiceQuestionDetailsContract.Event.MultipleChoiceOptionUpdated
): SelfServiceQuestionDetailsState? {
    return doWith<SelfServiceFormWithState.MultipleChoice>(state, event.fieldName) {
        it.copy(
            selectedOptions = if (event.isSelected) {
                it.selectedOptions + event.option
            } else {
                it.selectedOptions - event.option
            }
        )
    }
}

// Replaces the form with the given field name by the result of update, keeping its position in the list.
@Suppress("UNCHECKED_CAST")
private fun <T : SelfServiceFormWithState> doWith(
    state: SelfServiceQuestionDetailsState,
    fieldName: String,
    update: (T) -> T
): SelfServiceQuestionDetailsState? {
    // When no form has the name, index is -1, getOrNull gives null, and the function returns null.
    val index = state.formStates.indexOfFirst { it.fieldName == fieldName }
    val current = state.formStates.getOrNull(index) as? T
    if (current != null) {
        val updated = update(current)
        // For index 1 in a three-form list, this builds take(1) + updated + drop(2), so the
        // updated form keeps its position.
        return state.copy(formStates = state.formStates.take(index) + updated + state.formStates.drop(index + 1))
    } else {
        return null
    }
}

fun SelfServiceFormWithState.isValid(): Boolean {
    return when (this) {
        is SelfServiceFormWithState.Text -> (state?.length ?: 0) > 0 || !required
        is SelfServiceFormWithState.SingleChoice -> selectedOption != null
        is SelfServiceFormWithState.MultipleChoice -> selectedOptions.size in min..max
    }
}
