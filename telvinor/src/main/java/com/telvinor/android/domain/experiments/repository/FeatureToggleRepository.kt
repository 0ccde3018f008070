package com.telvinor.android.domain.experiments.repository

import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.HighlightGroceries
import com.telvinor.android.domain.experiments.model.StampCardsFeature
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.promotions.model.PromotionSchedule
import com.telvinor.android.domain.promotions.model.UefaMatchDayToggle
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

/**
 * Every member is a read-only val, so callers cannot change toggles through this interface.
 */
interface FeatureToggleRepository {

    fun getPaymentsHubEnabled(): Boolean

    /**
     * Typed models, unlike the Boolean flags, carry configuration beyond a simple on/off.
     */
    fun getStampCardsFeature(): StampCardsFeature

    fun getEtaRangeEnabled(): Boolean

    fun getHighlightGroceriesEnabled(): HighlightGroceries

    fun getRecalculateDeliveryAreaEnabled(): Boolean

    fun getLoyaltyBannerContent(): LoyaltyBannerDomainModel?

    /**
     * Chat credentials come from the same source as the feature flags.
     */
    fun getChatConfiguration(): ZendeskCredentialsDomainModel?

    fun getPromotionSchedule(): PromotionSchedule?

    fun getLoyaltyFeatureTestCountries(): FeatureTestCountryCodes?

    fun getMinimumDeliveryCostFromEnabled(): Boolean

    fun getUefaMatchDayToggle(): UefaMatchDayToggle?

    fun isDynamicDeliveryFeeEnabled(): Boolean

    fun isOmnibusEnabled(): Boolean

    fun isDuplicateOrderConfirmationEnabled(): Boolean
}
