/*
 * Builds the contact-support screen state and reports support-link analytics. setArguments must
 * run first: the other methods read the order, restaurant and referral values it stores.
 * startCustomerSupport posts Loading, gathers the last chat session, language, restaurant and
 * support type, and maps them into one Success model. fallbackToEmail posts a model built without
 * a support type or chat session. Every tracking call reads referralScreen, orderReference and
 * restaurantId.
 */
package com.telvinor.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.telvinor.android.analytics.AnalyticsClickedSupportLink.ReferralScreen
import com.telvinor.android.analytics.AnalyticsClickedSupportLink.SupportType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetSupportType
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.support.mapper.CustomerSupportUiMapper
import com.telvinor.support.model.CustomerSupportUiModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactSupportViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val dispatchers: CoroutineContextProvider,
    private val getSupportType: GetSupportType,
    private val getLastChatSession: GetLastChatSession,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val updateLastChatSession: UpdateLastChatSession,
    private val customerSupportUiMapper: CustomerSupportUiMapper,
    private val getPartnerType: GetPartnerType,
    private val getLanguage: GetLanguage
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * These fields start null and are set only through setArguments; the mapper, tracking and
     * chat-session update read them later.
     */
    var orderReference: String? = null
    var userFullName: String? = null
    var userEmail: String? = null
    var restaurantId: String? = null
    var orderMode: String? = null
    /**
     * Being lateinit, any tracking call before setArguments throws
     * UninitializedPropertyAccessException.
     */
    lateinit var referralScreen: ReferralScreen

    /**
     * Values are posted with postValue, so they can be sent from any thread; each flow posts
     * Loading and/or Success, never an error state.
     */
    val customerSupportUiModel: LiveData<UiState<CustomerSupportUiModel>> = SingleLiveEvent()

    fun setArguments(
        orderNumber: String?,
        userFullName: String?,
        userEmail: String?,
        restaurantId: String?,
        orderMode: String?,
        referralScreen: ReferralScreen
    ) {
        orderReference = orderNumber
        this.userFullName = userFullName
        this.userEmail = userEmail
        this.restaurantId = restaurantId
        this.referralScreen = referralScreen
        this.orderMode = orderMode
    }

    /**
     * Results are gathered in order inside one coroutine, so the Success model is posted only
     * after the restaurant and support-type lookups return.
     */
    fun startCustomerSupport() {
        viewModelScope.launch {
            customerSupportUiModel.mutable().postValue(UiState.Loading())
            // A failed lookup becomes null rather than an error, so the screen still gets a model
            // without a previous chat.
            val lastOpenedChat = getLastChatSession.execute().getSuccessValueOrNull()
            val iso = getLanguage.execute().iso
            // The restaurant is fetched only when restaurantId is set; with no id, or on failure,
            // it stays null.
            val currentRestaurant: Restaurant? = withContext(dispatchers.io) {
                restaurantId?.let { getMenuAndRestaurant(it).getSuccessValueOrNull()?.restaurant }
            }
            val supportType = withContext(dispatchers.io) {
                getSupportType.execute(GetSupportType.Parameters(orderReference, restaurantId, orderMode)).getSuccessValueOrNull()
            }
            val country = this@ContactSupportViewModel.country
            // A missing restaurant counts as not Scoober, because null never equals
            // DeliveryType.SCOOBER.
            val isScoober = currentRestaurant?.deliveryType == DeliveryType.SCOOBER
            val uiModel = customerSupportUiMapper.mapToUiModel(
                orderReference = orderReference,
                domainModel = supportType,
                lastChatSession = lastOpenedChat,
                isScooberRestaurant = isScoober,
                country = country,
                languageIso = iso
            )
            customerSupportUiModel.mutable().postValue(UiState.Success(uiModel))
            // Email tracking fires here only when the mapper chose the email model, using a fixed
            // reason text.
            if (uiModel is CustomerSupportUiModel.EmailSupportUiModel) {
                trackHasClickedCustomerSupportLink(SupportType.EMAIL,"Assistant and Zendesk chat not available")
            }
        }
    }

    /**
     * Unlike startCustomerSupport, this runs on the caller's thread. It forces the mapper inputs
     * to null support type, no chat session and non-Scoober, then tracks EMAIL with the given
     * message.
     */
    fun fallbackToEmail(errorMessage: String? = null) {
        val iso = getLanguage.execute().iso
        val country = this.country
        customerSupportUiModel.mutable().postValue(
            UiState.Success(
                customerSupportUiMapper.mapToUiModel(
                    orderReference = orderReference,
                    domainModel = null,
                    lastChatSession = null,
                    isScooberRestaurant = false,
                    country = country,
                    languageIso = iso
                )
            )
        )
        trackHasClickedCustomerSupportLink(SupportType.EMAIL, errorMessage)
    }

    /**
     * The chat click is always tracked; the session, keyed by orderReference, is saved only when
     * tags is non-null.
     */
    fun onNewChatSession(tags: List<String>?) {
        viewModelScope.launch {
            trackHasClickedCustomerSupportLink(SupportType.CHAT)
            tags?.let {
                updateLastChatSession.execute(
                    UpdateLastChatSession.Parameters(
                        ChatSessionDomainModel(orderReference, it)
                    )
                )
            }
        }
    }

    /**
     * A null orderReference is sent as an empty string, and the partner type is resolved from
     * restaurantId at each call.
     */
    private fun trackHasClickedCustomerSupportLink(
        supportType: SupportType,
        error: String? = null
    ) {
        trackingManager.trackHasClickedCustomerSupportLink(
            analyticsEventTitle = analyticsTitleManager.hasClickedCustomerSupportLink,
            orderId = orderReference.orEmpty(),
            referralScreen = referralScreen,
            supportType = supportType,
            errorValue = error,
            partnerType = getPartnerType(restaurantId)
        )
    }

}
