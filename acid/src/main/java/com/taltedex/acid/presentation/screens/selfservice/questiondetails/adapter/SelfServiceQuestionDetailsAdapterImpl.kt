/*
 * Builds the item list for the question details screen and turns taps and edits on those items
 * into events. Each show method assigns a complete new `items` list to the delegated
 * VersatileAdapter. That list holds an optional explanation, a Spacing item, then one kind of
 * content. Lambdas captured by the items call `emit()` on the delegated ViewEventEmitter, so user
 * input leaves this class only as SelfServiceQuestionDetailsAdapter events.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.VersatileAdapter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.screens.common.delegates.Spacing
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormWithState

import javax.inject.Inject

/**
 * Question details adapter that renders its items through a [VersatileAdapter]
 * and emits the user's interactions as [SelfServiceQuestionDetailsAdapter.Event]s.
 */
class SelfServiceQuestionDetailsAdapterImpl @Inject constructor(
    private val versatileAdapter: VersatileAdapter
) : SelfServiceQuestionDetailsAdapter,
    VersatileAdapter by versatileAdapter,
    EventEmitter<SelfServiceQuestionDetailsAdapter.Event> by ViewEventEmitter() {

    override fun showCallRestaurant(
        action: SelfServiceAction.Call,
        restaurantName: String,
        restaurantAddress: String,
        explanation: String
    ) {
        // With an empty explanation the list is [Spacing, RestaurantCallCTA]; otherwise it is
        // [QuestionExplanation, Spacing, RestaurantCallCTA].
        items = createExplanation(explanation) +
            Spacing +
            RestaurantCallCTA(action, restaurantName, restaurantAddress) {
                SelfServiceQuestionDetailsAdapter.Event.ActionButtonClicked(action).emit()
            }
    }

    override fun showAction(action: SelfServiceAction, explanation: String) {
        items = createExplanation(explanation) +
            Spacing +
            ActionCTA(action) {
                // The event carries the same action that was shown, so the listener knows which
                // action to run.
                SelfServiceQuestionDetailsAdapter.Event.ActionButtonClicked(action).emit()
            }
    }

    /**
     * The `.let`/`.flatMap` chain binds to `withState` before the `+`, so only the forms are
     * interleaved; two forms with an explanation give [explanation, Spacing, form1, Spacing,
     * form2, Spacing].
     */
    override fun showForms(withState: List<SelfServiceFormWithState>, explanation: String) {
        // Every form is followed by its own spacing item
        items = createExplanation(explanation) + Spacing + withState
            .let { createForms(it) }
            .flatMap { listOf(it, Spacing) }
    }

    /**
     * An empty string adds no explanation item, so the list then starts with the Spacing item.
     */
    private fun createExplanation(text: String) = when (text.isEmpty()) {
        true -> emptyList()
        false -> listOf(QuestionExplanation(text))
    }

    /**
     * Form order is kept, so items appear in the order of `forms`.
     */
    private fun createForms(forms: List<SelfServiceFormWithState>): List<Any> = forms
        .map {
            when (it) {
                is SelfServiceFormWithState.Text -> createTextForm(it)
                is SelfServiceFormWithState.SingleChoice -> createSingleChoiceForm(it)
                is SelfServiceFormWithState.MultipleChoice -> createMultiChoiceForm(it)
            }
        }

    /**
     * A null `state` is shown as empty text; each edit emits FormTextUpdated with the field name
     * and the new text.
     */
    private fun createTextForm(form: SelfServiceFormWithState.Text) = TextForm(
        form.title,
        form.validationText,
        form.hint,
        form.state ?: ""
    ) {
        SelfServiceQuestionDetailsAdapter.Event.FormTextUpdated(form.fieldName, it).emit()
    }

    /**
     * Arguments are positional and must follow SingleChoiceForm's constructor order, ending with
     * the expansion callback and then the selection callback.
     */
    private fun createSingleChoiceForm(form: SelfServiceFormWithState.SingleChoice) =
        SingleChoiceForm(
            form.fieldName,
            form.title,
            form.validationText,
            form.options,
            form.isExpanded,
            form.selectedOption,
            { SelfServiceQuestionDetailsAdapter.Event.FormExpansionUpdated(form.fieldName, it).emit() },
            { SelfServiceQuestionDetailsAdapter.Event.SingleChoiceOptionUpdated(form.fieldName, it).emit() }
        )

    private fun createMultiChoiceForm(form: SelfServiceFormWithState.MultipleChoice) =
        MultipleChoiceForm(
            form.fieldName,
            form.title,
            form.validationText,
            form.options,
            form.max,
            form.isExpanded,
            form.selectedOptions,
            { SelfServiceQuestionDetailsAdapter.Event.FormExpansionUpdated(form.fieldName, it).emit() },
            { option, selected ->
                SelfServiceQuestionDetailsAdapter.Event.MultipleChoiceOptionUpdated(
                    form.fieldName,
                    option,
                    selected
                ).emit()
            }
        )
}
