/*
 * Drives a self-service help question screen. On bind it shows the toolbar, subscribes to view
 * events, loads the question details and records a screen view. The fetched details decide whether
 * the view shows an error, a plain action, a restaurant call card or forms. Form answers live in
 * currentState, which is replaced after each form event and read by the call, chat and email
 * handlers through a mandatory-field gate. After a call has been made, the second fetched action
 * is offered in a help dialog when details load or the view resumes. bind must run before state is
 * read, and unbind clears every subscription.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails

import com.taltedex.acid.R
import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.data.customerselfservice.SelfServiceQuestionDetails
import com.taltedex.acid.domain.selfservice.GetSelfServiceQuestionDetails
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall
import com.taltedex.acid.presentation.screens.common.actions.SendEmail
import com.taltedex.acid.presentation.screens.selfservice.livechat.LiveChat
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.AccumulateLiveChatContext
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormWithState
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.asInitialState
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.asMap
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.isButtonEnabled
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.isTextFieldFilled
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.updatedAfter
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import com.taltedex.acid.utils.GetApiLevel
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.acid.utils.tracking.ScreenName
import com.taltedex.acid.utils.tracking.implementation.events.FeedbackOption

import timber.log.Timber

import javax.inject.Inject

class SelfServiceQuestionDetailsPresenter @Inject constructor(
    private val view: SelfServiceQuestionDetailsContract.View,
    private val getQuestionDetails: GetSelfServiceQuestionDetails,
    private val makePhoneCall: MakePhoneCall,
    private val sendEmail: SendEmail,
    private val handleFirstSelfServiceAction: HandleFirstSelfServiceAction,
    private val liveChat: LiveChat,
    private val accumulateLiveChatContext: AccumulateLiveChatContext,
    private val apiLevel: GetApiLevel,
    private val resourcesDelegate: ResourcesDelegate,
    private val marketingTracker: MarketingTracker,
    private val threadTransformer: ThreadTransformer,
    private val disposables: Disposables
) : SelfServiceQuestionDetailsContract.Presenter {
    /**
     * Assigned only in bind, so reading state earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currentState: SelfServiceQuestionDetailsState
    /**
     * Holds the actions from the last successful fetch; while it is empty, showHelpDialogIfNeeded
     * returns early.
     */
    private var actions: List<SelfServiceAction> = emptyList()

    override val state: SelfServiceQuestionDetailsState
        get() = currentState

    override fun bind(initialState: SelfServiceQuestionDetailsState) {
        currentState = initialState
        view.showToolbar(currentState.title)
        // The id and order number are captured from the initial state, so retries keep using them
        // even after handleActionWithForms replaces currentState.questionId with the fetched id.
        listenToViewEvents(currentState.questionId, currentState.orderNumber)
        fetchQuestionDetails(currentState.questionId, currentState.orderNumber)
        trackScreenOpened(currentState.questionSlug)
    }

    private fun trackScreenOpened(questionSlug: String) {
        val screenName = ScreenName.selfServiceQuestion(questionSlug)
        marketingTracker.trackScreenView(screenName, "helpcenter")
    }

    private fun fetchQuestionDetails(questionId: String, orderNumber: String) {
        view.showLoading()
        // Failures only call view.showError, and the user can recover through RetryClicked;
        // success goes to onQuestionDetailsFetched.
        disposables += getQuestionDetails
            .invoke(questionId, orderNumber)
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(::onQuestionDetailsFetched, { view.showError() })
    }

    private fun listenToViewEvents(questionId: String, orderNumber: String) {
        disposables += view.events().subscribe { event ->
            handle(event, questionId, orderNumber)
        }
    }

    private fun handle(event: SelfServiceQuestionDetailsContract.Event, questionId: String, orderNumber: String) {
        // Any event not matched below counts as a form edit and is folded into the state by
        // updateStateAfter.
        when (event) {
            is SelfServiceQuestionDetailsContract.Event.CallToActionClicked -> {
                // Tracking happens before the mandatory-field gate, so a click is recorded even
                // when handle blocks the action.
                if (event.calledFromFeedbackDialog) {
                    marketingTracker.trackFeedbackDialogClicked(currentState.questionSlug, FeedbackOption.Action(event.action))
                }
                // Url actions are only logged and trigger nothing.
                when (val action = event.action) {
                    is SelfServiceAction.Call -> handle { callAction(action, currentState.questionSlug) }
                    is SelfServiceAction.Chat -> handle { chatAction(event.calledFromFeedbackDialog, action.extraContext.asMap()) }
                    is SelfServiceAction.Email -> handle { emailAction(action, event.calledFromFeedbackDialog, currentState.questionSlug) }
                    is SelfServiceAction.Url -> Timber.e("This is unexpected because Url action is not supposed to be handled")
                }
            }
            is SelfServiceQuestionDetailsContract.Event.NoMoreQuestionsClicked -> {
                marketingTracker.trackFeedbackDialogClicked(currentState.questionSlug, FeedbackOption.NoMoreQuestions)
                view.goToOrderConfirmation()
            }
            SelfServiceQuestionDetailsContract.Event.RetryClicked -> fetchQuestionDetails(questionId, orderNumber)
            SelfServiceQuestionDetailsContract.Event.ViewResumed -> showHelpDialogIfNeeded()
            else -> updateStateAfter(event)
        }
    }

    private fun updateStateAfter(event: SelfServiceQuestionDetailsContract.Event) {
        // Button availability is recomputed from the new state after every form change.
        currentState = currentState.updatedAfter(event)
        if (currentState.isButtonEnabled()) {
            view.enableGoToChatButton()
        } else {
            view.disableGoToChatButton()
        }
    }

    private fun emailAction(action: SelfServiceAction.Email, calledRestaurant: Boolean, questionSlug: String) {
        marketingTracker.trackSelfServiceEmailClicked(questionSlug, calledRestaurant, extractReasonFromForms())
        // Without forms the email keeps the action's own subject; with forms only the first form
        // shapes the email.
        if (currentState.formStates.isEmpty()) {
            sendEmail.invoke(action.email, action.subject)
        } else {
            sendEmail(action, currentState.formStates.first())
        }
    }

    private fun sendEmail(action: SelfServiceAction.Email, fromState: SelfServiceFormWithState) {
        when (fromState) {
            is SelfServiceFormWithState.Text -> {
                // A Text answer is passed as the third argument, with null becoming an empty
                // string.
                sendEmail(action.email, action.subject, fromState.state ?: "")
            }
            is SelfServiceFormWithState.SingleChoice -> {
                // For subject "Late order" and option text "Cold food" this gives "Late order -
                // Cold food"; with no selection it ends in " - ".
                val subjectAdditionalText = fromState.selectedOption?.text ?: ""
                sendEmail.invoke(action.email, "${action.subject} - $subjectAdditionalText")
            }
            is SelfServiceFormWithState.MultipleChoice -> {
                // Two selected options with texts "A" and "B" produce "<subject> - A, B".
                val subjectAdditionalText = fromState.selectedOptions.joinToString(", ") { it.text }
                sendEmail.invoke(action.email, "${action.subject} - $subjectAdditionalText")
            }
        }
    }

    /**
     * Runs the action only when the state enables the button. If the mandatory text field is
     * unfilled, both the text warning and the general warning are shown.
     */
    private fun handle(action: () -> Unit) {
        if (currentState.isButtonEnabled()) {
            action()
        } else if (!currentState.isTextFieldFilled()) {
            showMandatoryTextFieldNotFilledWarning()
            view.showMandatoryFieldsNotSelectedWarning()
        } else {
            view.showMandatoryFieldsNotSelectedWarning()
        }
    }

    private fun chatAction(calledFromFeedbackDialog: Boolean, extraContext: Map<String, String>) {
        // The chat context is built from every form state plus the action's extra context, then
        // the screen moves on to order confirmation.
        marketingTracker.trackSelfServiceChatClicked(currentState.questionSlug, calledFromFeedbackDialog, extractReasonFromForms())
        liveChat.launch(accumulateLiveChatContext(currentState.formStates, extraContext))
        view.goToOrderConfirmation()
    }

    /**
     * Reads only the first form. Choice forms report option values, not the option texts used in
     * email subjects, and a state with no forms gives null.
     */
    private fun extractReasonFromForms(): String? {
        return when (val firstForm = currentState.formStates.firstOrNull()) {
            is SelfServiceFormWithState.Text -> firstForm.state
            is SelfServiceFormWithState.SingleChoice -> firstForm.selectedOption?.value
            is SelfServiceFormWithState.MultipleChoice -> firstForm.selectedOptions.joinToString(", ") { it.value }
            else -> null
        }
    }

    /**
     * If no Text form exists, the fold keeps its initial accumulator, which is what gets shown.
     */
    private fun showMandatoryTextFieldNotFilledWarning() {
        // The validation text of the last text form wins
        val validationText = currentState.formStates.fold("") { acc, form ->
            when (form) {
                is SelfServiceFormWithState.Text -> form.validationText
                else -> acc
            }
        }
        view.showMandatoryTextFieldNotFilledWarning(validationText)
    }

    private fun callAction(action: SelfServiceAction.Call, questionSlug: String) {
        // Setting this flag in place is what lets showHelpDialogIfNeeded offer the second action
        // on the next ViewResumed.
        currentState.isFirstActionExecuted = true
        makePhoneCall(action.phone)
        marketingTracker.trackSelfServiceCallRestaurant(questionSlug, extractReasonFromForms())
    }

    private fun onQuestionDetailsFetched(questionDetails: SelfServiceQuestionDetails) {
        actions = questionDetails.actions
        // Runs before the branch below, so a refetch after a call can raise the help dialog again.
        showHelpDialogIfNeeded()
        when {
            // An empty list must be caught here because firstAction calls first(), which would
            // throw on it.
            questionDetails.actions.isEmpty() -> view.showError()
            // The formless path leaves title, slug and id in currentState unchanged.
            questionDetails.forms.isEmpty() -> handleAction(questionDetails.firstAction(), questionDetails)
            else -> handleActionWithForms(questionDetails.firstAction(), questionDetails)
        }
    }

    /**
     * Inside this extension, actions resolves to the receiver's list rather than the presenter's
     * field, and the first action is passed through handleFirstSelfServiceAction before display.
     */
    private fun SelfServiceQuestionDetails.firstAction(): SelfServiceAction {
        return handleFirstSelfServiceAction(actions.first())
    }

    private fun handleAction(action: SelfServiceAction, questionDetails: SelfServiceQuestionDetails) {
        when (action) {
            is SelfServiceAction.Call -> view.showCallRestaurant(
                action = action,
                restaurantName = questionDetails.restaurant.name,
                restaurantAddress = questionDetails.restaurant.address,
                explanation = questionDetails.explanation.formatted
            )
            else -> view.showAction(action, questionDetails.explanation.formatted)
        }
    }

    private fun handleActionWithForms(action: SelfServiceAction, questionDetails: SelfServiceQuestionDetails) {
        // Existing form states are kept on a refetch, such as a retry, so the user's answers
        // survive; only the first load builds the initial state.
        val formStates = if (currentState.formStates.isEmpty())
            questionDetails.forms.asInitialState() else
            currentState.formStates
        currentState = currentState.copy(
            title = questionDetails.title,
            questionSlug = questionDetails.slug,
            questionId = questionDetails.id,
            formStates = formStates
        )
        view.showForms(action, currentState.formStates, questionDetails.explanation.formatted)
    }

    private fun showHelpDialogIfNeeded() {
        // Needs at least two fetched actions and an executed first action; index 1 is the second
        // action.
        val helpOption = actions.getOrNull(1)?.takeIf { currentState.isFirstActionExecuted } ?: return
        val redirectIsEmail = helpOption is SelfServiceAction.Email
        // An Email option gets both its title and content from string resources. Any other option
        // keeps its own title and uses the generic content.
        val title = if (redirectIsEmail) {
            resourcesDelegate.getString(R.string.self_service_question_details_redirect_to_email)
        } else {
            helpOption.title
        }
        val content = if (redirectIsEmail) {
            resourcesDelegate.getString(R.string.self_service_question_details_dialog_content_for_email)
        } else {
            resourcesDelegate.getString(R.string.self_service_question_details_dialog_content)
        }
        // The display is tracked before the API check below, so it is recorded even when the
        // dialog is suppressed.
        marketingTracker.trackDisplayFeedbackDialog(currentState.questionSlug, helpOption)
        // With apiLevel 19, a Chat option is not shown but an Email option is; above 19 every
        // option is shown.
        if (apiLevel() > 19 || helpOption !is SelfServiceAction.Chat) {
            view.showHelpDialog(helpOption, title, content)
        }
    }

    override fun unbind() {
        // Clears the Disposables container that the event and fetch subscriptions were added to.
        disposables.clear()
    }
}
