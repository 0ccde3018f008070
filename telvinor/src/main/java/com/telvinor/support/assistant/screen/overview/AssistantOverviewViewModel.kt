/*
 * Drives the support assistant overview screen: setArguments stores the order and user details,
 * then init loads a status-image experiment flag and the assistant content, maps them into a UI
 * model and publishes Loading followed by the mapped result through uiModel. The mapper receives
 * three private callbacks, so taps on the rendered model flow back here and end up as one-shot
 * events on navigateToDetailScreen or actionUiModel. Most steps also report to the analytics
 * interactor, which setArguments initialises with the order number. The fallbackToEmail and
 * onNewChatSession entry points also emit actions built by actionMapper.
 */
package com.telvinor.support.assistant.screen.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession
import com.telvinor.android.optimizely.usecase.AssistantStatusImageAbTest
import com.telvinor.android.usecase.GetAssistantContent
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper
import com.telvinor.support.assistant.model.AssistantActionUiModel
import com.telvinor.support.assistant.screen.overview.mapper.AssistantOverviewUiMapper
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AssistantOverviewViewModel @Inject constructor(
    private val getCountry: GetCountry,
    private val getAssistantContent: GetAssistantContent,
    private val getHelpCenterUrl: GetHelpCenterUrl,
    private val getLastChatSession: GetLastChatSession,
    private val updateLastChatSession: UpdateLastChatSession,
    private val getZendeskConfiguration: GetZendeskConfiguration,
    private val getLanguage: GetLanguage,
    private val assistantStatusImageAbTest: AssistantStatusImageAbTest,
    private val analyticsInteractor: AssistantAnalyticsInteractor,
    private val uiMapper: AssistantOverviewUiMapper,
    private val actionMapper: AssistantActionUiMapper
) : ViewModel() {

    /**
     * Filled only by setArguments. Reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException, so setArguments must run before init or any handler.
     */
    private lateinit var orderNumber: String
    private lateinit var userFullName: String
    private lateinit var userEmail: String
    private lateinit var referralScreen: String
    private lateinit var restaurantId: String
    /**
     * Stays false until setArguments overwrites it, and is passed only into the contact-us action.
     */
    private var isScooberRestaurant: Boolean = false

    private val _uiModel = MutableLiveData<AssistantOverviewUiModel>()
    val uiModel: LiveData<AssistantOverviewUiModel> = _uiModel

    /**
     * close carries no payload; it only signals that the screen should close.
     */
    private val _close = SingleLiveEvent<Unit>()
    val close: LiveData<Unit> = _close

    /**
     * Nullable so clearNavigationData can post null after a navigation has been handled.
     */
    private val _navigateToDetailScreen = SingleLiveEvent<AssistantContactReasonsDomainModel?>()
    val navigateToDetailScreen: LiveData<AssistantContactReasonsDomainModel?> = _navigateToDetailScreen

    private val _actionUiModel = SingleLiveEvent<AssistantActionUiModel>()
    val actionUiModel: LiveData<AssistantActionUiModel> = _actionUiModel

    /**
     * Also initialises analytics with the order number, so calling this first puts that
     * initialisation before every later analytics call here.
     */
    fun setArguments(orderNumber: String, userFullName: String, userEmail: String, referralScreen: String, restaurantId: String, isScooberRestaurant: Boolean) {
        this.orderNumber = orderNumber
        this.userFullName = userFullName
        this.userEmail = userEmail
        this.referralScreen = referralScreen
        this.restaurantId = restaurantId
        this.isScooberRestaurant = isScooberRestaurant
        analyticsInteractor.init(orderNumber)
    }

    fun init() {
        viewModelScope.launch {
            // The flag is true only when the experiment call succeeds with true; a failure or a
            // null value yields false.
            val shouldShowStatusImage = assistantStatusImageAbTest.execute().getSuccessValueOrNull() == true
            // postValue hands the value to the main thread. If the content call below finishes
            // before that dispatch, LiveData delivers only the later value and Loading is never
            // observed.
            _uiModel.postValue(AssistantOverviewUiModel.Loading(shouldShowStatusImage))

            val result = getAssistantContent.execute(
                GetAssistantContent.Parameters(
                    orderId = orderNumber,
                    username = userFullName,
                    userEmail = userEmail
                )
            )

            // Null when the content call fails. The mapper then receives null, and the click
            // analytics below report null order fields.
            val assistantDomainModel = result.getSuccessValueOrNull()

            if (assistantDomainModel != null) {
                // Seen-assistant tracking fires only for loaded content, with the contact reason
                // count as totalSupportCategories.
                trackHasSeenAssistant(assistantDomainModel, shouldShowStatusImage)
            }

            // Runs even when loading failed, reporting referralScreen with null order type, status
            // and ETA flag.
            trackHasClickedCustomerSupportLinkToAssistant(assistantDomainModel)

            // Function references let the mapped model call back into the private handlers; these
            // are their only callers in this class.
            val model = uiMapper.map(
                assistantDomainModel,
                shouldShowStatusImage,
                ::openDetailScreen,
                ::contactUs,
                ::openHelpCenter
            )

            // Only Success and Error trigger presentation analytics; any other model kind is
            // posted without an event.
            model.let {
                when (it) {
                    is AssistantOverviewUiModel.Success -> analyticsInteractor.onContactReasonsListPresentation()
                    is AssistantOverviewUiModel.Error -> analyticsInteractor.onErrorScreenPresentation()
                    else -> Unit
                }
            }

            _uiModel.postValue(model)
        }
    }

    fun close() {
        viewModelScope.launch {
            _close.postValue(Unit)
        }
    }

    /**
     * The selection is tracked by item.name.name before the navigation event is emitted.
     */
    private fun openDetailScreen(item: AssistantContactReasonsDomainModel) {
        viewModelScope.launch {
            analyticsInteractor.onContactReasonSelected(item.name.name)
            _navigateToDetailScreen.postValue(item)
        }
    }

    fun clearNavigationData() {
        viewModelScope.launch {
            _navigateToDetailScreen.postValue(null)
        }
    }

    /**
     * The click is always tracked, but an action is emitted only when successValue() yields a
     * non-null URL.
     */
    private fun openHelpCenter() {
        viewModelScope.launch {
            analyticsInteractor.onErrorScreenVisitHelpCenterClicked()
            getHelpCenterUrl.execute().successValue()?.let {
                _actionUiModel.postValue(actionMapper.mapHelpCenterUiModel(it))
            }
        }
    }

    private fun contactUs() {
        viewModelScope.launch {
            // All three lookups run before the null check, so a missing Zendesk configuration
            // still costs the session and language calls. A null last session is passed through to
            // the mapper.
            val zendeskConfiguration = getZendeskConfiguration.execute().successValue()
            val lastChatSession = getLastChatSession.execute().getSuccessValueOrNull()
            val language = getLanguage.execute().iso

            // Without a configuration, neither the analytics event nor any action is emitted.
            zendeskConfiguration?.let {
                analyticsInteractor.onErrorScreenContactUsClicked(false)
                _actionUiModel.postValue(
                    actionMapper.mapContactUsUiModel(
                        domainModel = zendeskConfiguration,
                        orderNumber = orderNumber,
                        lastChatSession = lastChatSession,
                        isScooberRestaurant = isScooberRestaurant,
                        languageIso = language
                    )
                )
            }
        }
    }

    fun fallbackToEmail() {
        viewModelScope.launch {
            // Any result other than TResult.Success ends the coroutine silently, so no email
            // action is posted.
            val country = (getCountry.execute() as? TResult.Success<Country>)?.value ?: return@launch
            val customerSupportEmail = country.customerSupportEmail
            _actionUiModel.postValue(
                actionMapper.mapEmailSupportUiModel(
                    orderReference = orderNumber,
                    emailAddress = customerSupportEmail
                )
            )
        }
    }

    fun onNewChatSession(tags: List<String>) {
        viewModelScope.launch {
            // The session is stored before the chat action is emitted, and both use the same
            // object built from the given tags.
            ChatSessionDomainModel(tags).let {
                updateLastChatSession.execute(it)
                _actionUiModel.postValue(actionMapper.mapChatUiModel(it, orderNumber))
            }
        }
    }

    private fun trackHasClickedCustomerSupportLinkToAssistant(domainModel: AssistantDomainModel?) {
        analyticsInteractor.trackHasClickedCustomerSupportLinkToAssistant(
            referralScreen = referralScreen,
            orderType = domainModel?.orderType,
            orderStatus = domainModel?.orderStatus,
            etaExceeded = domainModel?.etaExceeded
        )
    }

    private fun trackHasSeenAssistant(result: AssistantDomainModel?, showImage: Boolean) {
        analyticsInteractor.trackHasSeenAssistant(
            hasImage = showImage,
            totalSupportCategories = result?.contactReasons?.size,
            orderStatus = result?.orderStatus
        )
    }
}
