/*
 * Answers every feature-toggle query with a fixed value: each Boolean flag reads false, each
 * nullable configuration reads null, and the two structured features are built with false for both
 * constructor arguments. Nothing is stored or read from elsewhere, so results never change between
 * calls and no setup or call order is needed before use.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.HighlightGroceries
import com.telvinor.android.domain.experiments.model.StampCardsFeature
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.promotions.model.PromotionSchedule
import com.telvinor.android.domain.promotions.model.UefaMatchDayToggle
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

object FakeFeatureToggleManager : FeatureToggleRepository {
    /**
     * This is a getter rather than a stored property, so every read constructs a fresh
     * HighlightGroceries with the same two false values.
     */
    override val highlightGroceriesEnabled: HighlightGroceries
        get() = HighlightGroceries(false, false)
    override fun getStampCardsFeature(): StampCardsFeature =
        StampCardsFeature(false, false)
    /**
     * Null is returned unconditionally, so anything that reads the chat configuration through this
     * object always gets no credentials.
     */
    override fun getChatConfiguration(): ZendeskCredentialsDomainModel? =
        null
    override val isOmnibusEnabled: Boolean
        get() = false
    override val loyaltyBannerContent: LoyaltyBannerDomainModel?
        get() = null
    override val loyaltyFeatureTestCountries: FeatureTestCountryCodes?
        get() = null
    override val promotionSchedule: PromotionSchedule?
        get() = null

    /**
     * Exposed as a function rather than a property like its neighbours, but it behaves the same
     * way and always gives false.
     */
    override fun isDynamicDeliveryFeeEnabled(): Boolean =
        false

    override val isDuplicateOrderConfirmationEnabled: Boolean
        get() = false

    override val recalculateDeliveryAreaEnabled: Boolean
        get() = false
    override val paymentsHubEnabled: Boolean
        get() = false

    override val minimumDeliveryCostFromEnabled: Boolean
        get() = false

    /**
     * Like the other nullable members, this always yields null rather than a disabled instance of
     * the type.
     */
    override val uefaMatchDayToggle: UefaMatchDayToggle?
        get() = null

    override val etaRangeEnabled: Boolean
        get() = false
}
