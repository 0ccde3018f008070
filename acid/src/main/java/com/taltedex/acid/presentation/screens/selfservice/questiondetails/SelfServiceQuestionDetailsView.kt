/*
 * Shows the details of one self-service question in a CoordinatorLayout made of a loading and
 * error container, a RecyclerView fed by the injected adapter, and a call-to-action bar. consume
 * injects the adapter, presenter and helpers. The presenter is then bound once per attach, with a
 * state built from the screen bundle extras or taken from saved state, and it is unbound on
 * detach. Clicks, adapter events and resume lifecycle events are merged into the single stream
 * returned by events(). The show, warning and navigation methods implement the View side of the
 * contract.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails

import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.CallToActionClicked
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.FormExpansionUpdated
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.FormTextUpdated
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.MultipleChoiceOptionUpdated
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.SingleChoiceOptionUpdated
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SelfServiceQuestionDetailsAdapter
import io.reactivex.Observable
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.StackingBehavior
import com.taltedex.acid.R
import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.presentation.common.LoadableContentView
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointScreen
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormWithState
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.activities.callbacks.Lifecycle
import com.taltedex.acid.presentation.views.components.SnackbarEnabledLayout
import com.taltedex.acid.utils.KeyboardUtil
import flow.Flow
import flow.History
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Turns each adapter event into the contract event of the same kind and copies the field name,
 * option, selection, text or action across; because the when is used as a value it must cover
 * every adapter event type, so a new adapter event needs a branch here.
 */
private fun Observable<SelfServiceQuestionDetailsAdapter.Event>.asViewEvents(): Observable<SelfServiceQuestionDetailsContract.Event> =
  map {
    when (it) {
      is SelfServiceQuestionDetailsAdapter.Event.FormExpansionUpdated -> FormExpansionUpdated(it.fieldName, it.isExpanded)
      is SelfServiceQuestionDetailsAdapter.Event.SingleChoiceOptionUpdated -> SingleChoiceOptionUpdated(it.fieldName, it.option)
      is SelfServiceQuestionDetailsAdapter.Event.MultipleChoiceOptionUpdated -> MultipleChoiceOptionUpdated(it.fieldName, it.option, it.isSelected)
      is SelfServiceQuestionDetailsAdapter.Event.FormTextUpdated -> FormTextUpdated(it.fieldName, it.value)
      is SelfServiceQuestionDetailsAdapter.Event.ActionButtonClicked -> CallToActionClicked(it.action)
    }
  }

class SelfServiceQuestionDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr),
    SelfServiceQuestionDetailsContract.View, ScopedGraphConsumer {

    /**
     * All five injected fields are set only by consume, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var formsAdapter: SelfServiceQuestionDetailsAdapter

    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    @Inject
    lateinit var presenter: SelfServiceQuestionDetailsContract.Presenter

    @Inject
    lateinit var screenBundle: ScreenBundle

    @Inject
    lateinit var lifecycle: Lifecycle

    /**
     * Carries the events this view raises itself, such as call-to-action clicks, retry and dialog
     * buttons; a PublishSubject delivers only to observers that are already subscribed, so
     * anything emitted before a subscription is not replayed.
     */
    private val _events = PublishSubject.create<SelfServiceQuestionDetailsContract.Event>()

    /**
     * Set right after presenter.bind and cleared right after presenter.unbind, so the presenter is
     * not bound a second time while attached.
     */
    private var presenterIsBound: Boolean = false

    /**
     * Builds a new merged stream on every call from the view's own events, one ViewResumed for
     * each OnResume lifecycle event, and the translated adapter events; lifecycle and formsAdapter
     * must already be injected.
     */
    override fun events(): Observable<SelfServiceQuestionDetailsContract.Event> {
        val viewResumedEvents = lifecycleEvents()
        return Observable.merge(_events, viewResumedEvents, formsAdapter.events().asViewEvents())
    }

    private fun lifecycleEvents() = lifecycle.events
        .filter { it == Lifecycle.Event.OnResume }
        .map { SelfServiceQuestionDetailsContract.Event.ViewResumed }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Binding happens once per attach. If onRestoreInstanceState has already bound the presenter
        // from saved state, the bundle extras are ignored. Without extras, nothing is bound.
        if (presenterIsBound.not()) {
            initialStateFromBundle()?.let { initializeViewBindings(it) }
        }
    }

    /**
     * Reads the extras stored under this screen's simple class name and fills in only the title,
     * slug, id and order number, so the explanation, context, form states and first-action flag
     * keep their defaults.
     */
    private fun initialStateFromBundle(): SelfServiceQuestionDetailsState? {
        val extras = screenBundle.getExtras(SelfServiceQuestionDetailsScreen::class.java.simpleName)
                as SelfServiceQuestionDetailsScreen.ExtraWrapper?

        return when (extras) {
            // When there are no extras there is no state, and onAttachedToWindow then binds
            // nothing.
            null -> null
            else -> SelfServiceQuestionDetailsState(
                title = extras.screenTitle,
                questionSlug = extras.questionSlug,
                questionId = extras.questionId,
                orderNumber = extras.orderNumber
            )
        }
    }

    private fun emit(event: SelfServiceQuestionDetailsContract.Event) {
        _events.onNext(event)
    }

    /**
     * Switches to the list, puts the action title on the call-to-action bar and shows that bar,
     * then passes the forms and explanation to the adapter.
     */
    override fun showForms(action: SelfServiceAction, withState: List<SelfServiceFormWithState>, explanation: String) {
        setContentVisibility(true)
        findViewById<TextView>(R.id.self_service_cta_text).text = action.title
        findViewById<SnackbarEnabledLayout>(R.id.self_service_cta_button_container).visibility = View.VISIBLE

        // The listener is replaced on every call, so a click emits the action from the most recent
        // showForms.
        findViewById<FrameLayout>(R.id.self_service_cta_button).setOnClickListener {
            emit(SelfServiceQuestionDetailsContract.Event.CallToActionClicked(action = action))
        }

        formsAdapter.showForms(withState, explanation)
    }

    /**
     * Uses the same content switch as showForms but hides the call-to-action bar and passes the
     * restaurant details to the adapter instead; showAction does the same for a plain action.
     */
    override fun showCallRestaurant(action: SelfServiceAction.Call, restaurantName: String, restaurantAddress: String, explanation: String) {
        setContentVisibility(true)

        findViewById<SnackbarEnabledLayout>(R.id.self_service_cta_button_container).visibility = View.GONE

        formsAdapter.showCallRestaurant(action, restaurantName, restaurantAddress, explanation)
    }

    override fun showAction(action: SelfServiceAction, explanation: String) {
        setContentVisibility(true)

        findViewById<SnackbarEnabledLayout>(R.id.self_service_cta_button_container).visibility = View.GONE

        formsAdapter.showAction(action, explanation)
    }

    /**
     * Shows either the loading container or the form list, never both; for example, false shows
     * the loader and hides both the list and the bar, while true leaves the bar's visibility to
     * the caller.
     */
    private fun setContentVisibility(isVisible: Boolean) {
        findViewById<LoadableContentView>(R.id.self_service_loading_container).visibility =
            if (isVisible) View.GONE else View.VISIBLE

        findViewById<RecyclerView>(R.id.self_service_forms).visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible.not()) {
            findViewById<SnackbarEnabledLayout>(R.id.self_service_cta_button_container).visibility = View.GONE
        }
    }

    /**
     * Builds a scoped graph from the supplier plus this screen's module, which receives this view,
     * and fills the lateinit fields; it must run before anything that reads those fields.
     */
    override fun consume(scopedGraphSupplier: ScopedGraphSupplier?) {
        ScopedGraphBuilder()
            .supplier(scopedGraphSupplier)
            .modules(SelfServiceQuestionDetailsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Called on both the attach and restore paths: it wires up the list, with the saved scroll
     * position when one is given, and then binds the presenter.
     */
    private fun initializeViewBindings(
        withState: SelfServiceQuestionDetailsState,
        recyclerViewState: Parcelable? = null
    ) {
        setupRecyclerView(recyclerViewState)

        // In the layout editor the presenter is not bound, and presenterIsBound stays false.
        if (isInEditMode.not()) {
            presenter.bind(withState)
            presenterIsBound = true
        }
    }

    /**
     * The keyboard is hidden before the Snackbar is shown on this layout.
     */
    override fun showMandatoryFieldsNotSelectedWarning() {
        keyboardUtil.hideKeyboard(this)
        Snackbar.make(this, R.string.self_service_chat_forms_empty_field_error, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * This doesn't have any effects.
     */
    override fun showMandatoryTextFieldNotFilledWarning(errorMessage: String) {
    }

    /**
     * Both this and showError swap the list for the loading container; on error, the container's
     * retry callback emits RetryClicked into the view's event stream.
     */
    override fun showLoading() {
        setContentVisibility(false)
        findViewById<LoadableContentView>(R.id.self_service_loading_container).displayLoading()
    }

    override fun showError() {
        setContentVisibility(false)
        findViewById<LoadableContentView>(R.id.self_service_loading_container)
            .displayErrorWhileLoading { emit(SelfServiceQuestionDetailsContract.Event.RetryClicked) }
    }

    /**
     * The positive button emits CallToActionClicked for the given action, marked as coming from
     * the feedback dialog, and the negative button emits NoMoreQuestionsClicked.
     */
    override fun showHelpDialog(action: SelfServiceAction, buttonText: String, contentText: String) {
        MaterialDialog.Builder(context)
            .title(R.string.self_service_question_details_dialog_title)
            .content(contentText)
            .negativeText(R.string.self_service_question_details_dialog_no_questions)
            .positiveColorRes(R.color.accent_primary)
            .positiveText(buttonText)
            .negativeColorRes(R.color.accent_primary)
            .onPositive { _, _ ->
                emit(
                    SelfServiceQuestionDetailsContract.Event.CallToActionClicked(
                        action = action, calledFromFeedbackDialog = true
                    )
                )
            }
            .onNegative { _, _ ->
                emit(SelfServiceQuestionDetailsContract.Event.NoMoreQuestionsClicked)
            }
            // Always stacks the dialog buttons vertically.
            .stackingBehavior(StackingBehavior.ALWAYS)
            .show()
    }

    /**
     * Sets the title and back icon; a back click hides the keyboard before Flow goes back one
     * screen.
     */
    override fun showToolbar(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.question_details_toolbar)
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.setNavigationOnClickListener {
            keyboardUtil.hideKeyboard(this)
            Flow.get(this).goBack()
        }
    }

    /**
     * Sets the adapter and a new vertical LinearLayoutManager on every call, and the saved scroll
     * state is applied to that new manager only after the adapter is in place.
     */
    private fun setupRecyclerView(recyclerViewState: Parcelable?) {
        val recyclerView = findViewById<RecyclerView>(R.id.self_service_forms)
        recyclerView.adapter = formsAdapter.asRecyclerAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        if (recyclerViewState != null) {
            recyclerView.layoutManager.onRestoreInstanceState(recyclerViewState)
        }
    }

    /**
     * Only the enabled flag of the call-to-action text changes here, and enableGoToChatButton
     * reverses it.
     */
    override fun disableGoToChatButton() {
        findViewById<TextView>(R.id.self_service_cta_text).isEnabled = false
    }

    override fun enableGoToChatButton() {
        findViewById<TextView>(R.id.self_service_cta_text).isEnabled = true
    }

    /**
     * For example, if the reversed entries are A, B, EntryPoint, C, then takeWhile keeps A and B
     * and pushes them in that order, so B ends up on top; if there is no entry point, every entry
     * is kept, and the new history is set with Direction.BACKWARD.
     */
    override fun goToOrderConfirmation() {
        // Rebuild the history from the reversed entries up to the first self service entry point,
        // so going back doesn't lead into the self service screens again.
        Flow.get(this).setHistory(
            Flow.get(this).history.reversed()
                .takeWhile { it !is SelfServiceEntryPointScreen }
                .fold(History.emptyBuilder(),
                    { historyBuilder, currentEntry ->
                        historyBuilder.push(currentEntry)
                    }).build(),
            Flow.Direction.BACKWARD
        )
    }

    /**
     * Clearing the flag here lets the next attach bind again from the bundle extras, unless a
     * restore has already bound the presenter.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.unbind()
        presenterIsBound = false
    }

    /**
     * Packs the CoordinatorLayout state, the list's scroll position and the presenter's current
     * state, so that onRestoreInstanceState can rebind the presenter with that state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()
        val recyclerViewState = findViewById<RecyclerView>(R.id.self_service_forms).layoutManager.onSaveInstanceState()
        val questionDetailsState = presenter.state

        return SavedState(parcelable, recyclerViewState, questionDetailsState)
    }

    /**
     * Only a SavedState rebinds here: its inner CoordinatorLayout state goes to super and
     * presenterIsBound is set, so the next attach ignores the extras, while any other state goes
     * to super unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {

        if (state is SavedState) {
            super.onRestoreInstanceState(state.coordinatorState)
            initializeViewBindings(state.questionDetailsState, state.recyclerViewState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Keeps the parent's state in its own field and passes EMPTY_STATE to BaseSavedState, which is
     * why onRestoreInstanceState unwraps coordinatorState itself.
     */
    private class SavedState : BaseSavedState {

        val questionDetailsState: SelfServiceQuestionDetailsState
        val coordinatorState: Parcelable
        val recyclerViewState: Parcelable

        constructor(superState: Parcelable, recyclerViewState: Parcelable,
                    state: SelfServiceQuestionDetailsState) : super(AbsSavedState.EMPTY_STATE) {

            this.coordinatorState = superState
            this.questionDetailsState = state
            this.recyclerViewState = recyclerViewState
        }

        /**
         * Reads the three parcelables in the order writeToParcel writes them, so changing the
         * order on one side without the other misreads the parcel.
         */
        constructor(source: Parcel) : super(source) {

            this.coordinatorState = source.readParcelable(javaClass.classLoader)
            this.questionDetailsState = source.readParcelable(javaClass.classLoader)
            this.recyclerViewState = source.readParcelable(javaClass.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            out.writeParcelable(coordinatorState, flags)
            out.writeParcelable(questionDetailsState, flags)
            out.writeParcelable(recyclerViewState, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
