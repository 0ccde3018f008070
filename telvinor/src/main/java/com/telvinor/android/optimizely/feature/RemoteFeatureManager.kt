/*
 * Answers every feature-toggle question by asking featureSource and falling back to a default,
 * false or null when the source returns null. The generic get records the last enabled state per
 * feature in localDataSource and sends an analytics event only when that state changes.
 * getVariable picks a typed source call from the runtime type of its default. Each named property
 * or method builds a fresh feature object and queries the source on every access, without caching.
 */
package com.telvinor.android.optimizely.feature

import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.HighlightGroceries
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.promotions.model.PromotionSchedule
import com.telvinor.android.domain.promotions.model.UefaMatchDayToggle
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

import javax.inject.Inject

/**
 * localDataSource is written only by get, so the change detection there covers only toggles read
 * through get and not the named properties below.
 */
class RemoteFeatureManager @Inject constructor(
    private val featureSource: FeatureSource,
    private val localDataSource: FeatureAccessedMemoryDataSource,
    private val trackingManager: TrackingManager,
    private val trackingEventTitleManager: AnalyticsTitleManager
) : FeatureManager,
    FeatureToggleRepository {

    override fun <T> get(param: Feature<T>, defaultValue: Boolean): FeatureResult<Boolean> {
        // The stored state is keyed by this hash, so calls whose feature objects hash alike
        // compare against the same remembered value.
        val featureHashCode = param.hashCode()
        val isEnabled = featureSource.isEnabled(param.featureKey, param.attributes)

        // Track only when the toggle state differs from the last one seen
        if (localDataSource.get(featureHashCode) != (isEnabled ?: false)) {
            // A null state from the source is stored and tracked as false. The comparison above
            // uses the same value.
            localDataSource.set(featureHashCode, isEnabled ?: false)
            // The event fires after the new state is stored, so a second call that sees the same
            // state finds no difference and sends nothing.
            trackingManager.trackFeatureToggleAccessed(
                trackingEventTitleManager.featureToggleAccessed,
                param.featureKey,
                isEnabled ?: false
            )
        }

        // defaultValue is used only when the source returns null; a false from the source is
        // returned as false. Example: with true stored and a null state, false is stored and
        // tracked, yet FeatureResult(defaultValue) is returned, which may be true.
        return isEnabled
            ?.let { FeatureResult(it) }
            ?: FeatureResult(defaultValue)
    }

    /**
     * Without a variableKey the default comes back at once, and the source is not queried. Unlike
     * get, nothing here is tracked.
     */
    override fun <T, V : Any> getVariable(param: Feature<T>, defaultValue: V): FeatureResult<V> {
        val key = param.variableKey
            ?: return FeatureResult(defaultValue)

        // The branch follows the default's runtime type, in the order Boolean, Double, Int,
        // String. Example: a default of 0 goes to getIntegerVariable, while a Long or any other
        // type goes to getJsonVariable with the default's class. The cast to V? is unchecked, so a
        // mismatched value is not caught here.
        @Suppress("UNCHECKED_CAST")
        val result = when (defaultValue) {
            is Boolean -> featureSource.getBooleanVariable(param.featureKey, key, param.attributes)
            is Double -> featureSource.getDoubleVariable(param.featureKey, key, param.attributes)
            is Int -> featureSource.getIntegerVariable(param.featureKey, key, param.attributes)
            is String -> featureSource.getStringVariable(param.featureKey, key, param.attributes)
            else -> featureSource.getJsonVariable(param.featureKey, key, param.attributes, defaultValue::class)
        } as V?

        return result
            ?.let { FeatureResult(it) }
            ?: FeatureResult(defaultValue)
    }

    /**
     * Returns null either when the feature has no variableKey or when the source has no JSON value
     * for it.
     */
    override fun getChatConfiguration(): ZendeskCredentialsDomainModel? {
        val feature = ZendeskChat()

        val variableResult = feature.variableKey?.let { variableKey ->
            featureSource.getJsonVariable(
                feature.featureKey,
                variableKey,
                feature.attributes,
                ZendeskCredentialsDomainModel::class
            )
        }

        return variableResult
    }

    /**
     * Follows the same JSON lookup as getChatConfiguration, so a missing key or value yields null.
     */
    override val loyaltyBannerContent: LoyaltyBannerDomainModel? get() {
        val feature = LoyaltyBanner()

        val variableResult = feature.variableKey?.let { variableKey ->
            featureSource.getJsonVariable(
                feature.featureKey,
                variableKey,
                feature.attributes,
                LoyaltyBannerDomainModel::class
            )
        }

        return variableResult
    }

    /**
     * Follows the same JSON lookup, yielding null when the key or value is missing.
     */
    override val loyaltyFeatureTestCountries: FeatureTestCountryCodes? get() {
        val feature = LoyaltyFeatureTestCountries()

        val variableResult = feature.variableKey?.let { variableKey ->
            featureSource.getJsonVariable(
                feature.featureKey,
                variableKey,
                feature.attributes,
                FeatureTestCountryCodes::class
            )
        }

        return variableResult
    }

    /**
     * "== true" maps both null and false from the source to false.
     */
    override val etaRangeEnabled: Boolean get() {
        val etaRange = EtaRange()

        val isEnabledResult = featureSource.isEnabled(
            etaRange.featureKey, etaRange.attributes
        ) == true

        return isEnabledResult
    }

    /**
     * The two reads are independent: the guest flag is read even when the feature is off, and each
     * falls back to false on null.
     */
    override fun getStampCardsFeature(): com.telvinor.android.domain.experiments.model.StampCardsFeature {
        val feature = StampCardsFeature()

        val isEnabledResult = featureSource.isEnabled(
            feature.featureKey, feature.attributes
        ) ?: false

        val isEnabledForGuestResult = featureSource.getBooleanVariable(
            feature.featureKey,
            feature.enabledForGuestUsersVariableKey
        ) ?: false

        return com.telvinor.android.domain.experiments.model.StampCardsFeature(
            isEnabledResult,
            isEnabledForGuestResult
        )
    }

    override val paymentsHubEnabled: Boolean get() {
        val paymentsHub = PaymentsHub()

        val isEnabledResult = featureSource.isEnabled(
            paymentsHub.featureKey, paymentsHub.attributes
        ) == true

        return isEnabledResult
    }

    /**
     * Only the two variables are read, not the feature's enabled state, and each is false when
     * missing.
     */
    override val highlightGroceriesEnabled: HighlightGroceries get() {
        val feature = GroceriesBanner()

        val showBanner = featureSource.getBooleanVariable(
            feature.featureKey,
            feature.bannerVariableKey
        ) ?: false

        val isSecondaryPosition = featureSource.getBooleanVariable(
            feature.featureKey,
            feature.secondPositionVariableKey
        ) ?: false

        return HighlightGroceries(showBanner, isSecondaryPosition)
    }

    /**
     * Null from the source counts as disabled.
     */
    override val recalculateDeliveryAreaEnabled: Boolean get() {
        val feature = RecalculateDeliveryArea()

        val isEnabledResult = featureSource.isEnabled(
            feature.featureKey, feature.attributes
        ) == true

        return isEnabledResult
    }

    override val minimumDeliveryCostFromEnabled: Boolean get() {
        val feature = MinimumDeliveryCostFrom()

        val isEnabledResult = featureSource.isEnabled(
            feature.featureKey, feature.attributes
        ) == true

        return isEnabledResult
    }

    /**
     * Returns null when the key is missing or the JSON value is absent.
     */
    override val uefaMatchDayToggle: UefaMatchDayToggle? get() {
        val feature = UefaMatchDay()

        val variableResult = feature.variableKey?.let { variableKey ->
            featureSource.getJsonVariable(
                feature.featureKey,
                variableKey,
                feature.attributes,
                UefaMatchDayToggle::class
            )
        }

        return variableResult
    }

    /**
     * Uses the same lookup, and a null schedule means no value was found.
     */
    override val promotionSchedule: PromotionSchedule? get() {
        val feature = PromotionCampaignSchedule()

        val variableResult = feature.variableKey?.let { variableKey ->
            featureSource.getJsonVariable(
                feature.featureKey,
                variableKey,
                feature.attributes,
                PromotionSchedule::class
            )
        }

        return variableResult
    }

    /**
     * Null from the source counts as disabled.
     */
    override val isOmnibusEnabled: Boolean get() {
        val omnibus = OmnibusEUConsumerLaw()

        val isEnabledResult = featureSource.isEnabled(
            omnibus.featureKey, omnibus.attributes
        ) == true

        return isEnabledResult
    }

    /**
     * Null from the source counts as disabled, matching the other boolean toggles.
     */
    override fun isDynamicDeliveryFeeEnabled(): Boolean {
        val feature = DynamicDeliveryFee()

        val isEnabledResult = featureSource.isEnabled(
            feature.featureKey, feature.attributes
        ) == true

        return isEnabledResult
    }

    /**
     * A null state is reported as disabled.
     */
    override val isDuplicateOrderConfirmationEnabled: Boolean get() {
        val feature = ConfirmDuplicateOrders()

        val isEnabledResult = featureSource.isEnabled(
            feature.featureKey, feature.attributes
        ) == true

        return isEnabledResult
    }
}
