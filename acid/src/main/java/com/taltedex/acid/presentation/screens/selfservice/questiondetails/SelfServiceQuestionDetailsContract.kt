/*
 * Declares the contract between the self-service question details view and its presenter. The View
 * sends its user and lifecycle input as an Observable of Event values and has commands that draw
 * forms, actions, dialogs, loading, errors and validation warnings. The Presenter exposes its
 * current state, starts with bind and an initial state, and stops with unbind.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails

import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormSelectOption
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormWithState
import io.reactivex.Observable

interface SelfServiceQuestionDetailsContract {

    /**
     * The form events name their target field by fieldName, so one event type serves every field
     * of its kind.
     */
    sealed class Event {
        data class FormExpansionUpdated(val fieldName: String, val isExpanded: Boolean) : Event()

        data class SingleChoiceOptionUpdated(
            val fieldName: String,
            val option: SelfServiceFormSelectOption
        ) : Event()

        data class MultipleChoiceOptionUpdated(
            val fieldName: String,
            val option: SelfServiceFormSelectOption,
            val isSelected: Boolean
        ) : Event()

        data class FormTextUpdated(val fieldName: String, val value: String) : Event()

        /**
         * calledFromFeedbackDialog defaults to false, so senders outside the feedback dialog can
         * leave it out.
         */
        data class CallToActionClicked(
            val action: SelfServiceAction,
            val calledFromFeedbackDialog: Boolean = false
        ) : Event()

        object ViewResumed : Event()

        object NoMoreQuestionsClicked : Event()

        object RetryClicked : Event()
    }

    interface Presenter {
        val state: SelfServiceQuestionDetailsState
        fun bind(initialState: SelfServiceQuestionDetailsState)
        fun unbind()
    }

    interface View {
        fun events(): Observable<Event>
        fun showForms(
            action: SelfServiceAction,
            withState: List<SelfServiceFormWithState>,
            explanation: String
        )

        fun showAction(action: SelfServiceAction, explanation: String)
        fun showHelpDialog(action: SelfServiceAction, buttonText: String, contentText: String)
        fun showToolbar(title: String)
        /**
         * Takes only the Call variant of SelfServiceAction, so other action kinds cannot reach
         * this display.
         */
        fun showCallRestaurant(
            action: SelfServiceAction.Call,
            restaurantName: String,
            restaurantAddress: String,
            explanation: String
        )

        fun enableGoToChatButton()
        fun disableGoToChatButton()
        fun goToOrderConfirmation()
        fun showLoading()
        fun showError()
        fun showMandatoryFieldsNotSelectedWarning()
        fun showMandatoryTextFieldNotFilledWarning(errorMessage: String)
    }
}
