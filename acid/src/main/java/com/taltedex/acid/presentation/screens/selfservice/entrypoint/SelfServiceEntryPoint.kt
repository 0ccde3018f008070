/*
 * Contract for the self-service entry screen: the view reports user clicks as one stream of events
 * and renders loading, error or questions, while the presenter drives it between bind and unbind.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint

import com.taltedex.acid.data.customerselfservice.SelfServiceOption
import com.taltedex.acid.data.customerselfservice.SelfServiceQuestion
import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle
import io.reactivex.Observable

interface SelfServiceEntryPoint {

    interface View {
        fun events(): Observable<Event>

        fun showLoading()
        fun showError()
        fun showQuestions(orderBundle: OrderBundle, questions: SelfServiceOption.Questions)
        fun goToDetails(question: SelfServiceQuestion, orderNumber: String)
    }

    interface Presenter {
        /**
         * Takes the order whose number is used both to fetch questions and to open a question's
         * details.
         */
        fun bind(orderBundle: OrderBundle)

        fun unbind()
    }

    sealed class Event {
        data class QuestionClicked(val question: SelfServiceQuestion) : Event()
        object RetryClicked : Event()
    }
}
