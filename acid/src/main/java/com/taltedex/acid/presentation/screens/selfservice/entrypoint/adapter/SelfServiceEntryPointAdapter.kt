/*
 * Contract for the self-service entry list: set fills it from an order and its questions,
 * asRecyclerAdapter hands it to a RecyclerView, and events streams what the user taps.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter

import android.support.v7.widget.RecyclerView
import com.taltedex.acid.data.customerselfservice.SelfServiceOption
import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPoint
import io.reactivex.Observable

interface SelfServiceEntryPointAdapter {

    fun set(bundle: OrderBundle, questions: SelfServiceOption.Questions)

    fun asRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>

    fun events(): Observable<SelfServiceEntryPoint.Event>
}
