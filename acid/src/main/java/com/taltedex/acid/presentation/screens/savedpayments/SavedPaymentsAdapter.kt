/*
 * A saved-payments list that takes methods, binds to a RecyclerView and reports Delete requests
 * through events(). The approved flag travels with each request. Afterwards the caller either
 * calls remove to drop the row or restoreFromSwipe to redraw a swiped one.
 */
package com.taltedex.acid.presentation.screens.savedpayments

import android.support.v7.widget.RecyclerView
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import io.reactivex.Observable

interface SavedPaymentsAdapter {
  sealed class Event {
    data class Delete(val savedPaymentMethod: SavedPaymentMethod, val approved: Boolean) : Event()
  }

  val isEmpty: Boolean

  fun setSavedPaymentMethods(methods: List<SavedPaymentMethod>)

  fun remove(savedPaymentMethod: SavedPaymentMethod)

  fun restoreFromSwipe()

  fun events(): Observable<Event>

  fun bindToView(recyclerView: RecyclerView)

}
