/*
 * Declares analytics events for the assistant screens: a screen view, seeing the assistant,
 * choosing a contact reason, clicking the help center, contact us or call restaurant, arriving
 * from a customer-support link, and seeing an error. Most events take a ScreenTracking value plus
 * a nullable contact reason and order number, so callers can send events before those values are
 * known.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.assistant.AssistantContactTypeTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking

interface AssistantAnalyticsRepository {
    fun trackAssistantScreenView(
        screenName: String?,
        isRestaurantAvailable: Boolean?,
        orderNumber: String?
    )

    fun trackHasSeenAssistant(hasImage: Boolean, totalSupportCategories: Int?, orderStatus: String?)
    fun trackHasSelectedContactReason(
        screenName: ScreenTracking,
        selectedContactReason: String?,
        orderNumber: String?
    )

    fun trackHasClickedVisitHelpCenter(
        screenName: ScreenTracking,
        selectedContactReason: String?,
        orderNumber: String?
    )

    fun trackHasClickedContactUs(
        screenName: ScreenTracking,
        selectedContactReason: String?,
        selectedContactType: AssistantContactTypeTracking,
        isRestaurantAvailable: Boolean?,
        orderNumber: String?
    )

    fun trackHasClickedCallRestaurant(
        screenName: ScreenTracking,
        selectedContactReason: String?,
        orderNumber: String?
    )

    /**
     * errorValue defaults to null, so callers without an error can leave it out. Unlike most
     * events here, this one takes the referral screen as a plain string and not as ScreenTracking.
     */
    @Suppress("LongParameterList")
    fun trackHasClickedCustomerSupportLinkToAssistant(
        orderId: String?,
        referralScreen: String?,
        orderType: String?,
        orderStatus: String?,
        etaExceeded: Boolean?,
        errorValue: String? = null
    )

    fun trackHasSeenErrorMessage(
        screenName: ScreenTracking,
        selectedContactReason: String?,
        orderNumber: String?
    )
}
