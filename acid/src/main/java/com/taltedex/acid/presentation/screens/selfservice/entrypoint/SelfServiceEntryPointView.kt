/*
 * Shows the self-service questions for an order, switching between a loading/error container and a
 * question list. On attach it sets up the toolbar. Outside edit mode it also injects the
 * presenter, adapter and screen bundle, wires the list and binds the presenter to the order bundle
 * from the screen's extras. The presenter drives the view through showLoading, showError,
 * showQuestions and goToDetails, and user actions flow back through events(). Saved state carries
 * the order bundle and the list's layout state, so a restored bundle is used in place of the
 * extras.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.widget.LinearLayout

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.data.customerselfservice.SelfServiceOption
import com.taltedex.acid.data.customerselfservice.SelfServiceQuestion
import com.taltedex.acid.presentation.common.LoadableContentView
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapter
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsScreen

import flow.Flow

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class SelfServiceEntryPointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle), SelfServiceEntryPoint.View {

    /**
     * These three fields are set in injectDependencies. Reading them before onAttachedToWindow, or
     * in edit mode where injection is skipped, throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: SelfServiceEntryPoint.Presenter
    @Inject lateinit var selfServiceAdapter: SelfServiceEntryPointAdapter
    @Inject lateinit var screenBundle: ScreenBundle

    /**
     * A PublishSubject only delivers to observers subscribed at the moment of emission, so an
     * event emitted before the presenter subscribes is not replayed.
     */
    private val _events: PublishSubject<SelfServiceEntryPoint.Event> = PublishSubject.create()

    // Adapter events plus the view's own events (e.g. retry after an error)
    override fun events(): Observable<SelfServiceEntryPoint.Event> = Observable.merge(selfServiceAdapter.events(), _events)

    /**
     * Cached order bundle, filled either from the screen extras on first bind or from restored
     * state.
     */
    private var orderBundle: OrderBundle? = null
    /**
     * Layout-manager state taken from a restored SavedState and applied once questions are shown.
     */
    private var recyclerState: Parcelable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The toolbar is set up even in edit mode, while injection and binding are skipped there.
        setupToolbar()
        if (!isInEditMode) {
            injectDependencies()
            setupRecyclerView()
            // Binding comes last, so any view callback made during bind finds the adapter and list
            // already wired.
            bindPresenter()
        }
    }

    /**
     * Builds a scoped graph from a module holding this view, then fills the injected fields.
     */
    private fun injectDependencies() = AcidApplication.getScopedGraph(SelfServiceEntryPointModule(this)).inject(this)

    private fun bindPresenter() {
        // When the extras hold no OrderBundle (absent, or another type rejected by as?), the
        // presenter is never bound.
        extractBundle()?.let {
            presenter.bind(it)
        }
    }

    private fun extractBundle(): OrderBundle? {
        if (orderBundle == null) {
            // Extras are keyed by the screen class's simple name, "SelfServiceEntryPointScreen".
            orderBundle = screenBundle.getExtras(SelfServiceEntryPointScreen::class.java.simpleName) as? OrderBundle
        }
        return orderBundle
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_nav_back)
            setNavigationOnClickListener {
                Flow.get(context).goBack()
            }
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.self_service_questions).apply {
            adapter = selfServiceAdapter.asRecyclerAdapter()
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }
    }

    private fun emit(event: SelfServiceEntryPoint.Event) {
        _events.onNext(event)
    }

    override fun showError() {
        makeContent(false)
        // The retry callback emits RetryClicked on _events, so the presenter receives it through
        // the merged events() stream.
        findViewById<LoadableContentView>(R.id.self_service_loading_container).displayErrorWhileLoading {
            emit(SelfServiceEntryPoint.Event.RetryClicked)
        }
    }

    override fun showLoading() {
        makeContent(false)
        findViewById<LoadableContentView>(R.id.self_service_loading_container).displayLoading()
    }

    override fun showQuestions(orderBundle: OrderBundle, questions: SelfServiceOption.Questions) {
        makeContent(true)
        selfServiceAdapter.set(orderBundle, questions)
        // The saved position is applied after set(), so the layout manager restores it against the
        // new items.
        recyclerState?.let {
            findViewById<RecyclerView>(R.id.self_service_questions).layoutManager.onRestoreInstanceState(it)
        }
    }

    /**
     * true shows the list and hides the loading container, and false does the reverse, so exactly
     * one of the two is visible.
     */
    private fun makeContent(isEntryPoint: Boolean) {
        findViewById<LoadableContentView>(R.id.self_service_loading_container).visibility = if (isEntryPoint) GONE else VISIBLE
        findViewById<RecyclerView>(R.id.self_service_questions).visibility = if (isEntryPoint) VISIBLE else GONE
    }

    override fun onDetachedFromWindow() {
        // The presenter is unbound on every detach, whether or not bind ran.
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    override fun goToDetails(question: SelfServiceQuestion, orderNumber: String) {
        // Navigates with Flow to the details screen for the tapped question, passing the order
        // number along.
        Flow.get(this).set(SelfServiceQuestionDetailsScreen.getInstance(question, orderNumber))
    }

    /**
     * Packs the superclass state, the list's layout state and the cached bundle together.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState(),
            findViewById<RecyclerView>(R.id.self_service_questions).layoutManager.onSaveInstanceState(),
            orderBundle)

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type goes unchanged to the superclass.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            orderBundle = state.orderBundle
            recyclerState = state.recyclerViewState
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * writeToParcel writes the super state, then orderBundle, then the list state, and the Parcel
     * constructor reads them back in that same order.
     */
    private class SavedState : BaseSavedState {
        val orderBundle: OrderBundle?
        val recyclerViewState: Parcelable

        constructor(superState: Parcelable, recyclerViewState: Parcelable, orderBundle: OrderBundle?) : super(superState) {
            this.orderBundle = orderBundle
            this.recyclerViewState = recyclerViewState
        }

        constructor(parcel: Parcel) : super(parcel) {
            orderBundle = parcel.readParcelable(javaClass.classLoader)
            recyclerViewState = parcel.readParcelable(javaClass.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeParcelable(orderBundle, flags)
            parcel.writeParcelable(recyclerViewState, flags)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * unparcelling looks up.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<out SelfServiceEntryPointView.SavedState?> = arrayOfNulls(size)
        }
    }
}
