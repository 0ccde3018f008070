/*
 * Collects a payback card number and passes input and save requests to a presenter as events. Text
 * changes become CardInputChanged, and save clicks become SaveClicked carrying the field text and
 * a completion callback. Both streams are merged and emitted through the delegated event emitter
 * while the view is attached, between presenter bind and unbind. When the callback runs, the
 * keyboard is hidden and CardSaved goes out on cardSavedEvents.
 */
package com.taltedex.acid.presentation.screens.payback.views.setpayback

import android.content.Context
import android.support.v7.widget.AppCompatDrawableManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.screens.common.PaybackEditText
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.view.injectWithModules
import com.taltedex.acid.utils.KeyboardUtil
import com.taltedex.acid.utils.reactivex.Disposables
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SetPaybackCardView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0)
  : LinearLayout(context, attrs, defStyleAttr), SetPaybackCard.View,
    EventEmitter<SetPaybackCard.Event> by ViewEventEmitter<SetPaybackCard.Event>() {

  sealed class Event {
    object CardSaved : Event()
  }

  @Inject
  lateinit var presenter: SetPaybackCard.Presenter

  @Inject
  lateinit var disposables: Disposables

  @Inject
  lateinit var keyboardUtil: KeyboardUtil

  // Inflate and inject before the view-backed streams below are built.
  init {
    LayoutInflater.from(context).inflate(R.layout.view_payback_set_card, this)
    injectWithModules(SetPaybackCardModule(this))
    loadDrawableLeft(R.drawable.ic_payback_colorful)
  }

  /**
   * A PublishSubject does not replay, so only subscribers already listening receive a CardSaved
   * event.
   */
  private val _cardSaved = PublishSubject.create<Event>()

  val cardSavedEvents: Observable<Event> = _cardSaved

  private val cardTextEvents: Observable<SetPaybackCard.Event.CardInputChanged> =
      RxTextView.textChanges(findViewById<PaybackEditText>(R.id.field_payback_card_number)).map {
        SetPaybackCard.Event.CardInputChanged(it.toString())
      }

  private val saveButtonEvents: Observable<SetPaybackCard.Event.SaveClicked> =
      RxView.clicks(findViewById<Button>(R.id.save_button)).map {
        // The number is read from the field at click time rather than taken from the last text
        // event.
        SetPaybackCard.Event.SaveClicked(findViewById<PaybackEditText>(R.id.field_payback_card_number).text.toString(),
            onCardSaved = { keyboardUtil.hideKeyboard(this); _cardSaved.onNext(Event.CardSaved) })
      }

  private fun loadDrawableLeft(fromVectorDrawable: Int) {
    val drawable = AppCompatDrawableManager.get().getDrawable(context, fromVectorDrawable)
    findViewById<PaybackEditText>(R.id.field_payback_card_number).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.bind()

    // A new subscription is made on every attach, and detach clears it, so repeated attach and
    // detach cycles do not stack emitters.
    disposables += Observable.merge(
        cardTextEvents, saveButtonEvents
    ).subscribe { it.emit() }
  }

  override fun showLuhnCheckError() {
    // The button stays disabled after this until enableActionButton(true) is called again.
    findViewById<Button>(R.id.save_button).isEnabled = false
    findViewById<PaybackEditText>(R.id.field_payback_card_number).error = getString(R.string.view_set_payback_add_card_error)
  }

  override fun showSaveError() {
    findViewById<PaybackEditText>(R.id.field_payback_card_number).error = getString(R.string.dialogue_generic_error_message)
  }

  override fun enableActionButton(isEnabled: Boolean) {
    findViewById<Button>(R.id.save_button).isEnabled = isEnabled
  }

  override fun updateActionButtonText(isGuest: Boolean) {
    findViewById<Button>(R.id.save_button).text = if (isGuest) {
      getString(R.string.view_set_payback_button_guest_cta)
    } else {
      getString(R.string.view_set_payback_button_logged_in_cta)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Subscriptions are cleared before unbinding so no event reaches the presenter after unbind.
    disposables.clear()
    presenter.unbind()
  }

}
