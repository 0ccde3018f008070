/*
 * Builds the self-service entry list and publishes question taps as events. List state and
 * rendering come from the injected VersatileAdapter and events from a ViewEventEmitter, both by
 * delegation, so set only assembles items and hands them over.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter

import android.support.v7.widget.RecyclerView
import com.taltedex.acid.R
import com.taltedex.acid.data.customerselfservice.SelfServiceOption
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.VersatileAdapter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle
import com.taltedex.acid.presentation.screens.common.delegates.Spacing
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint
import io.reactivex.Observable
import javax.inject.Inject

class SelfServiceEntryPointAdapterImpl @Inject constructor(
    private val versatileAdapter: VersatileAdapter
) : SelfServiceEntryPointAdapter, VersatileAdapter by versatileAdapter, EventEmitter<SelfServiceEntryPoint.Event> by ViewEventEmitter() {

    override fun set(bundle: OrderBundle, questions: SelfServiceOption.Questions) {
        // Five fixed header rows come first, then one row per question; three questions give eight
        // items, and an empty question list leaves just the five.
        val items = listOf(
            Spacing,
            SelfServiceTitle(R.string.self_service_order_details_title),
            SelfServiceOrderDetails(bundle),
            Spacing,
            SelfServiceTitle(R.string.self_service_order_questions_title)
        ) + questions.mapToItems()
        this.items = items
        notifyDataSetChanged()
    }

    private fun SelfServiceOption.Questions.mapToItems() =
        list.mapIndexed { i, question ->
            SelfServiceQuestion(question.title, i == list.size - 1) {
                SelfServiceEntryPoint.Event.QuestionClicked(question).emit()
            }
        }
}
