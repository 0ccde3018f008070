/*
 * Holds the state of the contact-reason detail screen and turns the user's choices into
 * AssistantActionUiModel values that the host reads from actionUiModel. setArguments must run
 * first, since the order number it stores feeds the email fallback, new chat sessions and the chat
 * model. init maps a reason into the screen model with callbacks pointing back here; each callback
 * reports to analytics and then resolves its action, mostly on viewModelScope. Chat availability
 * runs alongside: setupZendeskCredentials posts the chat account and the answer returns through
 * setAgentsAvailability.
 */
package com.telvinor.support.assistant.screen.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession
import com.telvinor.android.usecase.GetTokenLegacy
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper
import com.telvinor.support.assistant.model.AssistantActionUiModel
import com.telvinor.support.assistant.screen.detail.mapper.AssistantDetailUiMapper
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Backs the detail screen of one contact reason: maps its actions and runs them (chat, contact
 * form, phone call, help centre), each reported to analytics.
 */
class AssistantDetailViewModel @Inject constructor(
    private val getCountry: GetCountry,
    private val getHelpCenterUrl: GetHelpCenterUrl,
    private val getZendeskConfiguration: GetZendeskConfiguration,
    private val getLastChatSession: GetLastChatSession,
    private val updateLastChatSession: UpdateLastChatSession,
    private val getTokenLegacy: GetTokenLegacy,
    private val getLanguage: GetLanguage,
    private val analyticsInteractor: AssistantAnalyticsInteractor,
    private val actionMapper: AssistantActionUiMapper,
    private val detailMapper: AssistantDetailUiMapper
) : ViewModel() {

    /**
     * Touching this before setArguments throws UninitializedPropertyAccessException.
     */
    private lateinit var orderNumber: String
    private var isPhoneCallAvailable = false
    private var isScooberRestaurant = false
    /**
     * The reason now shown; null after previous, which makes the contact form, chat and call
     * callbacks return early.
     */
    private var contactReason: AssistantContactReasonsDomainModel? = null
    /**
     * Guards setupZendeskCredentials so the chat account is looked up at most once per view model.
     */
    private var credentialsRequested = false

    private val _uiModel = MutableLiveData<AssistantDetailUiModel>()
    val uiModel: LiveData<AssistantDetailUiModel> = _uiModel

    private val _zendeskSetupUiModel = MutableLiveData<AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel?>()
    val zendeskSetupUiModel: LiveData<AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel?> = _zendeskSetupUiModel

    private val _isAgentAvailable = MutableLiveData<Boolean>()
    val isAgentAvailable: LiveData<Boolean> = _isAgentAvailable

    private val _navigateUp = SingleLiveEvent<Unit>()
    val navigateUp: LiveData<Unit> = _navigateUp

    private val _actionUiModel = SingleLiveEvent<AssistantActionUiModel>()
    val actionUiModel: LiveData<AssistantActionUiModel> = _actionUiModel

    fun setArguments(orderNumber: String, isPhoneCallAvailable: Boolean, isScooberRestaurant: Boolean) {
        this.orderNumber = orderNumber
        this.isPhoneCallAvailable = isPhoneCallAvailable
        this.isScooberRestaurant = isScooberRestaurant
        analyticsInteractor.init(orderNumber)
    }

    /** Posts the chat account once, so the activity can ask whether agents are online. */
    fun setupZendeskCredentials() {
        // The flag is set before the coroutine starts, so a second call made while the lookup runs
        // still returns here.
        if (credentialsRequested) return
        credentialsRequested = true
        // Passes no category; posts null when the Zendesk configuration, credentials or personal
        // details are missing.
        viewModelScope.launch { _zendeskSetupUiModel.postValue(chatUiModel(null)) }
    }

    fun setAgentsAvailability(isAvailable: Boolean) = _isAgentAvailable.postValue(isAvailable)

    fun init(contactReasons: AssistantContactReasonsDomainModel) {
        // Calling again with an equal reason once a model exists neither remaps nor logs another
        // presentation.
        if (contactReasons == contactReason && _uiModel.value != null) return
        contactReason = contactReasons
        // Agent availability is taken as it stands at this call, an unset value counting as false;
        // the four function references become the actions' click callbacks.
        val model = detailMapper.map(
            contactReasons,
            isPhoneCallAvailable,
            _isAgentAvailable.value == true,
            ::openContactForm,
            ::openChat,
            ::callRestaurant,
            ::openHelpCenter
        )
        // The second argument is whether the mapped model has a restaurant number.
        analyticsInteractor.onContactReasonPresentation(contactReasons.name.name, model.restaurantNumber != null)
        _uiModel.postValue(model)
    }

    fun previous() {
        // Clearing the reason makes the next init map again even for the same reason.
        contactReason = null
        _navigateUp.postValue(Unit)
    }

    fun openContactForm() {
        val reason = contactReason ?: return
        analyticsInteractor.onContactUsClicked(reason.name.name, false, _uiModel.value?.restaurantNumber != null)
        viewModelScope.launch {
            // With a token the web form opens; when the token call gives no success value, an
            // email to the country's support address is offered instead.
            val token = getTokenLegacy.execute().getSuccessValueOrNull()
            _actionUiModel.postValue(
                token?.let { actionMapper.mapContactFormUiModel(reason.contactUsUrl, it.authToken) }
                    ?: actionMapper.mapEmailSupportUiModel(orderNumber, getCountry.execute().value.customerSupportEmail)
            )
        }
    }

    fun onNewChatSession(tags: List<String>) {
        viewModelScope.launch {
            ChatSessionDomainModel(orderNumber, tags).let {
                // Saves the session before posting the chat model built from that same session.
                updateLastChatSession.execute(it)
                _actionUiModel.postValue(actionMapper.mapChatUiModel(it, orderNumber))
            }
        }
    }

    private fun openChat() {
        val reason = contactReason ?: return
        analyticsInteractor.onContactUsClicked(reason.name.name, true, _uiModel.value?.restaurantNumber != null)
        viewModelScope.launch {
            // Uses the reason's category for the chat; with no chat model the contact form opens
            // instead, which reports a second contact-us event with the chat flag false.
            chatUiModel(reason.category)?.let { _actionUiModel.postValue(it) } ?: openContactForm()
        }
    }

    private fun callRestaurant() {
        val reason = contactReason ?: return
        // Does nothing unless both a reason and a restaurant number on the current model exist.
        val number = _uiModel.value?.restaurantNumber ?: return
        analyticsInteractor.onCallRestaurantClicked(reason.name.name)
        _actionUiModel.postValue(actionMapper.mapPhoneCallUiModel(number))
    }

    private fun openHelpCenter() {
        // Analytics needs a reason, but the help centre URL is fetched and posted without one; a
        // failed lookup posts nothing.
        contactReason?.let { analyticsInteractor.onVisitHelpCenterClicked(it.name.name) }
        viewModelScope.launch {
            getHelpCenterUrl.execute().successValue()?.let { _actionUiModel.postValue(actionMapper.mapHelpCenterUiModel(it)) }
        }
    }

    /**
     * Returns null as soon as the configuration call fails or lacks credentials or personal
     * details; otherwise combines them with the last chat session, the language ISO code and the
     * Scoober flag.
     */
    private suspend fun chatUiModel(zendeskCategory: String?): AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel? {
        val configuration = getZendeskConfiguration.execute().successValue() ?: return null
        val credentials = configuration.zendeskCredentials ?: return null
        val personalDetails = configuration.zendeskPersonalDetails ?: return null
        return actionMapper.mapZendeskChatUiModel(
            orderNumber = orderNumber,
            personalDetails = personalDetails,
            credentials = credentials,
            lastChatSession = getLastChatSession.execute().getSuccessValueOrNull(),
            isScooberRestaurant = isScooberRestaurant,
            languageIso = getLanguage.execute().iso,
            zendeskCategory = zendeskCategory
        )
    }
}
