/*
 * Shows the user's saved payment methods in a list and turns user actions into events for a
 * presenter. On attach it sets up the toolbar, then (outside the layout editor) injects the
 * adapter and presenter, binds the adapter to the recycler view, configures pull-to-refresh and
 * binds the presenter; detaching unbinds it. Retry requests and adapter deletions reach the
 * presenter as one merged stream from events(). The presenter drives the screen back through the
 * display and hide methods, which switch between list, loading, error and empty states and show
 * confirmation, failure and progress dialogs.
 */
package com.taltedex.acid.presentation.screens.savedpayments

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.LoadableContentView
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod

import flow.Flow

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class SavedPaymentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SavedPaymentsContract.View {

  /**
   * Set only by setUpDependencies during attach, so reading this or presenter earlier throws an
   * uninitialized-property error; events() depends on it too.
   */
  @Inject lateinit var adapter: SavedPaymentsAdapter
  @Inject lateinit var presenter: SavedPaymentsContract.Presenter
  private var progressDialog: MaterialDialog? = null

  /**
   * A PublishSubject delivers only to current subscribers, so retry or delete events emitted
   * before the presenter subscribes are dropped.
   */
  private val _events: PublishSubject<SavedPaymentsContract.Event> = PublishSubject.create()

  /**
   * Adapter deletions are translated into contract events and merged with the view's own retry and
   * confirmed-delete events.
   */
  override fun events(): Observable<SavedPaymentsContract.Event> =
      Observable.merge(adapter.events().asViewEvents(), _events)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    setUpToolbar()

    // In the layout editor preview the dependency graph is unavailable, so only the toolbar is
    // configured.
    if (!isInEditMode) {
      setUpDependencies()
      setUpAdapter()
      setUpRefreshContainer()
      // Bound last so the adapter is injected and attached to its recycler view before the
      // presenter can subscribe through events() or call back into this view.
      presenter.bind()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.unbind()
  }

  /**
   * Progress shows through the swipe-to-refresh spinner, and the content view's own loading
   * indicator is cleared.
   */
  override fun displayLoading() {
    (findViewById(R.id.saved_payments_loadable_content) as LoadableContentView).hideLoading()
    (findViewById(R.id.saved_payment_swipe_to_refresh) as SwipeRefreshLayout).isRefreshing = true
  }

  override fun hideLoading() {
    (findViewById(R.id.saved_payments_loadable_content) as LoadableContentView).hideLoading()
    (findViewById(R.id.saved_payment_swipe_to_refresh) as SwipeRefreshLayout).isRefreshing = false
  }

  override fun removeFromList(savedPaymentMethod: SavedPaymentMethod) {
    adapter.remove(savedPaymentMethod)

    // Removing the only remaining method, for example, leaves the adapter empty and switches the
    // screen to the no-content state.
    if (adapter.isEmpty) {
      displayNoContentMessage()
    }
  }

  override fun displayNoInternetMessage() {
    (findViewById(R.id.saved_payments_recycler_view) as RecyclerView).visibility = View.GONE
    (findViewById(R.id.saved_payments_loadable_content) as LoadableContentView)
        .displayNoInternet { emit(SavedPaymentsContract.Event.Retry) }
  }

  override fun displayLoadingFailedMessage() {
    (findViewById(R.id.saved_payments_recycler_view) as RecyclerView).visibility = View.GONE
    (findViewById(R.id.saved_payments_loadable_content) as LoadableContentView)
        .displayErrorWhileLoading(R.string.saved_payment_loading_error_message) {
          emit(SavedPaymentsContract.Event.Retry)
        }
  }

  override fun displayNoContentMessage() {
    (findViewById(R.id.saved_payments_recycler_view) as RecyclerView).visibility = View.GONE
    (findViewById(R.id.saved_payments_loadable_content) as LoadableContentView).displayNoContent(
        R.string.no_payment_methods_title,
        R.string.no_payment_methods_message,
        R.drawable.ic_empty_payment_method
    ) { emit(SavedPaymentsContract.Event.Retry) }
  }

  override fun display(savedPaymentMethods: List<SavedPaymentMethod>) {
    adapter.setSavedPaymentMethods(savedPaymentMethods)
    // State information is cleared so an earlier error or empty message does not cover the newly
    // shown list.
    val loadableContentView = findViewById(R.id.saved_payments_loadable_content) as LoadableContentView
    loadableContentView.hideLoading()
    loadableContentView.hideStateInformation()
    (findViewById(R.id.saved_payments_recycler_view) as RecyclerView).visibility = View.VISIBLE
  }

  /**
   * Only the positive button emits a Delete with approved set to true; cancelling or dismissing
   * puts the swiped row back so the list still matches the data.
   */
  override fun displayDeleteConfirmationDialog(forMethod: SavedPaymentMethod) {
    MaterialDialog.Builder(context)
        .title(R.string.saved_payment_method_deletion_confirmation_title)
        .content(R.string.saved_payment_method_deletion_confirmation_message)
        .positiveText(R.string.delete)
        .positiveColorRes(R.color.accent_primary)
        .negativeText(R.string.cancel)
        .negativeColorRes(R.color.accent_primary)
        .onPositive { _, _ ->
          emit(SavedPaymentsContract.Event.Delete(forMethod, true))
        }
        .onNegative { _, _ ->
          adapter.restoreFromSwipe()
        }
        .cancelListener { adapter.restoreFromSwipe() }
        .show()
  }

  override fun displayDeletionFailedDialog() {
    // The swiped row is restored first because the method was not deleted.
    adapter.restoreFromSwipe()
    MaterialDialog.Builder(context)
        .title(R.string.saved_payment_method_deletion_failed_title)
        .content(R.string.saved_payment_method_deletion_failed_message)
        .positiveText(R.string.ok)
        .positiveColorRes(R.color.accent_primary)
        .show()
  }

  override fun displayProgressDialog() {
    // The reference is kept so hideProgressDialog can dismiss it; it cannot be cancelled by the
    // user.
    progressDialog = MaterialDialog.Builder(context)
        .content(R.string.please_wait)
        .progress(true, 0)
        .cancelable(false)
        .show()
  }

  override fun hideProgressDialog() {
    // Does nothing if no progress dialog was ever shown.
    progressDialog?.dismiss()
  }

  private fun setUpDependencies() {
    // The module receives this view, and the resulting graph fills in the adapter and presenter.
    AcidApplication.getScopedGraph(SavedPaymentsModule(this)).inject(this)
  }

  private fun setUpToolbar() {
    val toolbar = findViewById(R.id.saved_payments_toolbar) as Toolbar
    toolbar.setNavigationIcon(R.drawable.ic_nav_back)
    // Navigates back in the Flow history found through the toolbar's context.
    toolbar.setNavigationOnClickListener { Flow.get(toolbar).goBack() }
  }

  private fun setUpRefreshContainer() {
    val swipeToRefreshContainer = findViewById(R.id.saved_payment_swipe_to_refresh) as SwipeRefreshLayout
    swipeToRefreshContainer.setColorSchemeResources(R.color.primary)
    // Pulling to refresh emits the same Retry event as the retry actions on the error and empty
    // states.
    swipeToRefreshContainer.setOnRefreshListener {
      emit(SavedPaymentsContract.Event.Retry)
    }
  }

  private fun setUpAdapter() {
    adapter.bindToView(findViewById(R.id.saved_payments_recycler_view) as RecyclerView)
  }

  private fun emit(event: SavedPaymentsContract.Event) = _events.onNext(event)

  /**
   * Copies the method and approved flag unchanged; the when has one branch because the adapter's
   * Delete is its only event type handled here.
   */
  private fun Observable<SavedPaymentsAdapter.Event>.asViewEvents(): Observable<SavedPaymentsContract.Event> = map {
    when(it) {
      is SavedPaymentsAdapter.Event.Delete -> {
        SavedPaymentsContract.Event.Delete(savedPaymentMethod = it.savedPaymentMethod, approved = it.approved)
      }
    }
  }
}
