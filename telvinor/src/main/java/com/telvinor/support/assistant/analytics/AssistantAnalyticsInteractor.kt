/*
 * Forwards assistant screen and click events to AssistantAnalyticsRepository, adding the order
 * number and fixed screen and reason names so callers pass only what varies. init must run first
 * to set the order number that nearly every call forwards, and every method except
 * trackHasSeenAssistant reads it. Error-screen events share one fixed contact reason. When chat is
 * unavailable, a contact-us click on the error screen is tracked with a different contact type
 * than the same click on the normal contact-reason path.
 */
package com.telvinor.support.assistant.analytics

import com.telvinor.android.domain.analytics.model.assistant.AssistantContactTypeTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import javax.inject.Inject

class AssistantAnalyticsInteractor @Inject constructor(
    private val assistantAnalyticsRepository: AssistantAnalyticsRepository
) {

    /**
     * Set only by init. Because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException, so every tracking call that forwards it needs init to
     * have run first.
     */
    private lateinit var orderNumber: String

    companion object {
        private const val CONTACT_REASONS_SCREEN_NAME = "contact_reasons"
        /**
         * Sent as the selected contact reason by all three error-screen events, so they share one
         * reason value in the same tracking calls that real reasons use.
         */
        private const val ERROR_CONTACT_REASON = "error_message"
    }

    fun init(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    fun trackHasClickedCustomerSupportLinkToAssistant(
        referralScreen: String,
        orderType: String?,
        orderStatus: String?,
        etaExceeded: Boolean?
    ) {
        assistantAnalyticsRepository.trackHasClickedCustomerSupportLinkToAssistant(
            orderNumber,
            referralScreen,
            orderType,
            orderStatus,
            etaExceeded
        )
    }

    /**
     * Does not read orderNumber, so this is the only tracking call here that works before init.
     */
    fun trackHasSeenAssistant(hasImage: Boolean, totalSupportCategories: Int?, orderStatus: String?) {
        assistantAnalyticsRepository.trackHasSeenAssistant(hasImage, totalSupportCategories, orderStatus)
    }

    /**
     * Error screen tracking
     */
    fun onErrorScreenPresentation() {
        assistantAnalyticsRepository.trackHasSeenErrorMessage(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = ERROR_CONTACT_REASON,
            orderNumber
        )
    }

    fun onContactReasonsListPresentation() {
        assistantAnalyticsRepository.trackAssistantScreenView(
            screenName = CONTACT_REASONS_SCREEN_NAME,
            isRestaurantAvailable = null,
            orderNumber = orderNumber
        )
    }

    /**
     * The reason itself becomes the screen name here, whereas the list screen sends the fixed
     * contact_reasons name with no restaurant availability.
     */
    fun onContactReasonPresentation(reason: String, isRestaurantNumberAvailable: Boolean) {
        assistantAnalyticsRepository.trackAssistantScreenView(
            screenName = reason,
            isRestaurantAvailable = isRestaurantNumberAvailable,
            orderNumber
        )
    }

    /**
     * Passes isError as true, so when chat is unavailable the tracked type is EMAIL rather than
     * the CONTACT_FORM that onContactUsClicked would send.
     */
    fun onErrorScreenContactUsClicked(isChatAvailable: Boolean) {
        assistantAnalyticsRepository.trackHasClickedContactUs(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = ERROR_CONTACT_REASON,
            selectedContactType = mapChatAvailabilityToContactType(isChatAvailable, true),
            isRestaurantAvailable = null,
            orderNumber = orderNumber
        )
    }

    fun onErrorScreenVisitHelpCenterClicked() {
        assistantAnalyticsRepository.trackHasClickedVisitHelpCenter(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = ERROR_CONTACT_REASON,
            orderNumber
        )
    }

    /**
     * Contact reasons screen tracking
     */
    fun onContactReasonSelected(reason: String) {
        assistantAnalyticsRepository.trackHasSelectedContactReason(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = reason,
            orderNumber
        )
    }

    fun onCallRestaurantClicked(reason: String) {
        assistantAnalyticsRepository.trackHasClickedCallRestaurant(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = reason,
            orderNumber
        )
    }

    fun onContactUsClicked(reason: String, isChatAvailable: Boolean, isRestaurantNumberAvailable: Boolean) {
        assistantAnalyticsRepository.trackHasClickedContactUs(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = reason,
            selectedContactType = mapChatAvailabilityToContactType(isChatAvailable),
            isRestaurantAvailable = isRestaurantNumberAvailable,
            orderNumber
        )
    }

    fun onVisitHelpCenterClicked(reason: String) {
        assistantAnalyticsRepository.trackHasClickedVisitHelpCenter(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = reason,
            orderNumber
        )
    }

    /**
     * Chooses the tracked contact type: chat wins whenever it is available, and otherwise the
     * error flag decides, e.g. (false, true) gives EMAIL and (false, false) gives CONTACT_FORM.
     */
    private fun mapChatAvailabilityToContactType(
        isChatAvailable: Boolean,
        isError: Boolean = false
    ) = if (isChatAvailable) {
        AssistantContactTypeTracking.CHAT
    } else {
        if (isError) {
            AssistantContactTypeTracking.EMAIL
        } else {
            AssistantContactTypeTracking.CONTACT_FORM
        }
    }
}
