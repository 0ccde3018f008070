/*
 * A custom layout that shows the stored payback card number with a delete button and injects its
 * own presenter when constructed. Attaching to the window binds the presenter and turns
 * delete-button clicks into DeleteCardRequested events. The presenter then opens a confirmation
 * dialog whose positive button emits DeleteCardClicked carrying a callback. When removal succeeds,
 * that callback pushes CardDeleted onto cardDeletedEvents for outside listeners. Detaching unbinds
 * the presenter and clears the click subscription.
 */
package com.taltedex.acid.presentation.screens.payback.views.showpayback

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.view.injectWithModules
import com.taltedex.acid.utils.reactivex.Disposables
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ShowPaybackView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), ShowPayback.View, EventEmitter<ShowPayback.Event> {

    @Inject lateinit var disposables: Disposables
    @Inject lateinit var presenter: ShowPayback.Presenter

    private val eventEmitter = ViewEventEmitter<ShowPayback.Event>()

    /**
     * A PublishSubject replays nothing, so listeners must subscribe before the deletion completes
     * or they miss CardDeleted.
     */
    private val _cardDeleted = PublishSubject.create<ShowPaybackView.Event>()
    val cardDeletedEvents: Observable<ShowPaybackView.Event> = _cardDeleted

    init {
        inflate(context, R.layout.view_payback_show_card, this)
        // Injection runs in the constructor, so the lateinit presenter and disposables are set
        // before onAttachedToWindow uses them.
        injectWithModules(ShowPaybackViewModule(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.bind()
        disposables += RxView.clicks(findViewById<ImageView>(R.id.payback_delete))
                .subscribe { ShowPayback.Event.DeleteCardRequested.emit() }
    }

    override fun showDeleteCardDialog() {
        MaterialDialog.Builder(context)
                .title(R.string.view_show_payback_delete_dialog_title)
                .content(getString(R.string.view_show_payback_delete_dialog_content))
                .positiveText(R.string.payback_dialog_delete)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ ->
                    ShowPayback.Event.DeleteCardClicked { _cardDeleted.onNext(Event.CardDeleted) }.emit()
                }
                .negativeText(R.string.payback_dialog_cancel)
                .negativeColorRes(R.color.accent_primary)
                .cancelable(false)
                .show()
    }

    override fun showCardNumber(number: String) {
        findViewById<TextView>(R.id.payback_number)
                .apply { text = number }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.unbind()
        // The click subscription is dropped here and created again on the next attach.
        disposables.clear()
    }

    override fun ShowPayback.Event.emit() {
        // Forwards to the emitter's own emit extension, so everything emitted here comes out of
        // events().
        with(eventEmitter) { this@emit.emit() }
    }

    override fun events(): Observable<ShowPayback.Event> = eventEmitter.events()

    sealed class Event {
        object CardDeleted : Event()
    }
}
