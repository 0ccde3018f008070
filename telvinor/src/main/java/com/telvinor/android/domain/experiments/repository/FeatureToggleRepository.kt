/*
 * Exposes feature flags and feature settings to the domain layer. Flags are mostly Booleans. Most
 * settings objects are nullable, so callers must handle a missing value. Some members are
 * functions and others are properties.
 */
package com.telvinor.android.domain.experiments.repository

import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.HighlightGroceries
import com.telvinor.android.domain.experiments.model.StampCardsFeature
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.promotions.model.PromotionSchedule
import com.telvinor.android.domain.promotions.model.UefaMatchDayToggle
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

interface FeatureToggleRepository {

    val paymentsHubEnabled: Boolean

    fun getStampCardsFeature(): StampCardsFeature

    val etaRangeEnabled: Boolean

    /**
     * Unlike the other flags, this one returns a HighlightGroceries model, not a Boolean, so
     * callers read its fields rather than testing it directly.
     */
    val highlightGroceriesEnabled: HighlightGroceries

    val recalculateDeliveryAreaEnabled: Boolean

    val loyaltyBannerContent: LoyaltyBannerDomainModel?

    fun getChatConfiguration(): ZendeskCredentialsDomainModel?

    val promotionSchedule: PromotionSchedule?

    val loyaltyFeatureTestCountries: FeatureTestCountryCodes?

    val minimumDeliveryCostFromEnabled: Boolean

    val uefaMatchDayToggle: UefaMatchDayToggle?

    fun isDynamicDeliveryFeeEnabled(): Boolean

    val isOmnibusEnabled: Boolean

    val isDuplicateOrderConfirmationEnabled: Boolean
}
