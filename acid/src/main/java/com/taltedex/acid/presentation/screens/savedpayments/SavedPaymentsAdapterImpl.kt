/*
 * List storage and the RecyclerView adapter are delegated to VersatileAdapter, and event emission
 * to ViewEventEmitter. The methods are kept in their raw form for later lookup and shown as a
 * leading Spacing row plus one wrapper each. Both a delete tap and a swipe emit Delete with
 * approved false. A swipe also records the row position, and remove or restoreFromSwipe later acts
 * on the row.
 */
package com.taltedex.acid.presentation.screens.savedpayments

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.VersatileAdapter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.screens.checkout.payment.toResources
import com.taltedex.acid.presentation.screens.common.delegates.Spacing
import com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsAdapter.Event
import com.taltedex.acid.presentation.screens.savedpayments.SavedPaymentsAdapter.Event.Delete
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import javax.inject.Inject

class SavedPaymentsAdapterImpl @Inject
constructor(private val context: Context, private val versatileAdapter: VersatileAdapter) :
  SavedPaymentsAdapter, VersatileAdapter by versatileAdapter, EventEmitter<Event> by ViewEventEmitter() {

  private var _savedPaymentMethods = emptyList<SavedPaymentMethod>()
  private var pendingSwipeAtPosition: Int? = null

  // Only wrapper rows count, so a list holding just the Spacing row is empty.
  override val isEmpty: Boolean get() = items.none { it is SavedPaymentWrapper }

  override fun bindToView(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = asRecyclerAdapter()

    ItemTouchHelper(SwipeToDeleteCallback()).attachToRecyclerView(recyclerView)
  }

  override fun setSavedPaymentMethods(methods: List<SavedPaymentMethod>) {
    _savedPaymentMethods = methods
    // Spacing takes position 0, so methods[i] sits at position i + 1; two methods give three
    // items.
    items = listOf(Spacing) + methods.map { it.wrap() }
    notifyDataSetChanged()
  }

  override fun remove(savedPaymentMethod: SavedPaymentMethod) {
    // The row is found by id, not by the recorded swipe position, so a removal triggered by a
    // delete tap also works.
    val index = items.indexOfFirst { it is SavedPaymentWrapper && it.methodId == savedPaymentMethod.savedMethodId}

    // remove pending deleted item from displayed list
    val updatedList = items.toMutableList().also { it.removeAt(index) }
    items = updatedList
    asRecyclerAdapter().notifyItemRemoved(index)
    // Clearing the position makes a later restoreFromSwipe do nothing.
    pendingSwipeAtPosition = null
  }

  // notifyItemChanged rebinds the swiped-away row so it is drawn again; with no pending swipe this
  // does nothing.
  override fun restoreFromSwipe() {
    // restore the pending deleted item from displayed list
    pendingSwipeAtPosition?.let { pendingSwipeAtPosition ->
      asRecyclerAdapter().notifyItemChanged(pendingSwipeAtPosition)
    }
  }

  private fun SavedPaymentMethod.wrap(): SavedPaymentWrapper {
    // An invalid method is shown as expired, and its delete callback emits Delete for this same
    // method.
    return toResources(context).let { (label, icon) ->
      SavedPaymentWrapper(
        icon,
        label,
        !isValid,
        savedMethodId
      ) { Delete(this, false).emit() }
    }
  }

  // Drag directions are 0, so rows can't be dragged; they swipe left or right.
  private inner class SwipeToDeleteCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    override fun onMove(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
      val item = items[viewHolder.adapterPosition]
      // Swiping the Spacing row emits nothing.
      if (item is SavedPaymentWrapper) {
        pendingSwipeAtPosition = viewHolder.adapterPosition
        // The wrapper holds only the id, so the original method is looked up in the stored list.
        val savedPaymentMethod = _savedPaymentMethods.first { item.methodId == it.savedMethodId }
        Delete(savedPaymentMethod, false).emit()
      }
    }
  }
}
