/*
 * Defines a list adapter contract: callers push content through the show methods, each with an
 * explanation text, attach the result of asRecyclerAdapter to a RecyclerView, and subscribe to
 * events for user input on forms and action buttons.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import android.support.v7.widget.RecyclerView
import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormSelectOption
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormWithState
import io.reactivex.Observable

interface SelfServiceQuestionDetailsAdapter {

    /**
     * Form events name their field by fieldName, while ActionButtonClicked carries the action
     * instead.
     */
    sealed class Event {
        data class FormExpansionUpdated(val fieldName: String, val isExpanded: Boolean): Event()
        data class SingleChoiceOptionUpdated(val fieldName: String, val option: SelfServiceFormSelectOption): Event()
        /**
         * isSelected tells a checked option from an unchecked one, since several options may be
         * chosen.
         */
        data class MultipleChoiceOptionUpdated(val fieldName: String, val option: SelfServiceFormSelectOption, val isSelected: Boolean): Event()
        data class FormTextUpdated(val fieldName: String, val value: String): Event()
        data class ActionButtonClicked(val action: SelfServiceAction): Event()
    }

    fun events(): Observable<Event>

    fun showForms(withState: List<SelfServiceFormWithState>, explanation: String)
    fun showCallRestaurant(action: SelfServiceAction.Call,
                           restaurantName: String,
                           restaurantAddress: String,
                           explanation: String)
    fun showAction(action: SelfServiceAction, explanation: String)
    fun asRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>


}
