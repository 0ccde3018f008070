/*
 * Shows a dialog that cannot be cancelled for a restaurant that cannot take an order right now,
 * and reports which button was pressed as an event. The title, body and button texts depend on the
 * restaurant's availability. showFor builds and shows the dialog and keeps it, so that dismiss can
 * close it later. The button callbacks push PositiveClicked, which carries the restaurant, or
 * NegativeClicked into a ViewEventEmitter, and callers subscribe to those events through events().
 */
package com.taltedex.acid.presentation.screens.restaurantlist

import android.content.Context
import android.support.annotation.StringRes
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.domain.models.restaurant.PreorderToday
import com.taltedex.acid.domain.models.restaurant.PreorderTomorrow
import com.taltedex.acid.domain.models.restaurant.availability
import com.taltedex.acid.domain.models.restaurant.nextOpeningTime
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Observable
import javax.inject.Inject

class OrderingNowNotPossibleDialog @Inject constructor(): EventEmitter<OrderingNowNotPossibleDialog.Event> {
 private val viewEventEmitter = ViewEventEmitter<Event>()

 private var dialog: MaterialDialog? = null

 fun showFor(context: Context, restaurant: Restaurant) {
  // Each call replaces the stored dialog, so dismiss only closes the most recently shown one.
  dialog = MaterialDialog.Builder(context)
  .title(getTitle(restaurant))
  .content(getContent(context, restaurant))
  .positiveText(getPositiveText(restaurant))
  .negativeText(getNegativeText(restaurant))
  .onPositive(object:MaterialDialog.SingleButtonCallback{
   override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
    // The event carries the restaurant so that subscribers know which restaurant the click was
    // for.
    Event.PositiveClicked(restaurant).emit()
   }
  })
  .onNegative(object:MaterialDialog.SingleButtonCallback{
   override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
    Event.NegativeClicked.emit()
   }
  })
  .cancelable(false)
  .show()
 }

 /**
  * All four text getters branch the same way. Anything other than preorder today or tomorrow gets
  * the closed/unreachable texts.
  */
 @StringRes
 private fun getTitle(restaurant: Restaurant) = when (restaurant.availability) {
  is PreorderToday -> R.string.restaurant_pre_order_today_popup_title
  is PreorderTomorrow -> R.string.restaurant_pre_order_tomorrow_popup_title
  else -> R.string.restaurant_closed_unreachable_popup_title
 }

 /**
  * Returns a finished string rather than a resource id, because both pre-order texts format
  * nextOpeningTime into their placeholder. The closed/unreachable text takes no arguments.
  */
 private fun getContent(context: Context, restaurant: Restaurant) = when (restaurant.availability) {
  is PreorderToday -> context.getString(R.string.restaurant_pre_order_today_popup_content, restaurant.nextOpeningTime)
  is PreorderTomorrow -> context.getString(R.string.restaurant_pre_order_tomorrow_popup_content, restaurant.nextOpeningTime)
  else -> context.getString(R.string.restaurant_closed_unreachable_popup_content)
 }

 @StringRes
 private fun getPositiveText(restaurant: Restaurant) = when (restaurant.availability) {
  is PreorderToday, is PreorderTomorrow -> R.string.restaurant_pre_order_popup_positive_button_text
  else -> R.string.restaurant_closed_unreachable_popup_positive_button_text
 }

 @StringRes
 private fun getNegativeText(restaurant: Restaurant) = when (restaurant.availability) {
  is PreorderToday, is PreorderTomorrow -> R.string.restaurant_pre_order_popup_negative_button_text
  else -> R.string.restaurant_closed_unreachable_popup_negative_button_text
 }

 fun dismiss() {
  // Does nothing if showFor has never been called.
  dialog?.dismiss()
 }

 /**
  * Inside with, this@emit is the event itself, so the call goes to viewEventEmitter's emit
  * extension rather than recursing into this one.
  */
 override fun Event.emit() = with(viewEventEmitter) { this@emit.emit() }

 override fun events(): Observable<Event> = viewEventEmitter.events()

 /**
  * Sealed, so a subscriber's when over these two cases can be exhaustive.
  */
 sealed class Event {
  data class PositiveClicked(val restaurant: Restaurant): Event()
  object NegativeClicked: Event()
 }

}
