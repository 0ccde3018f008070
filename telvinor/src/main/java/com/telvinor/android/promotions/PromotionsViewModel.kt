/*
 * Loads promotional campaigns, keeps the components meant for a given component type and screen,
 * and publishes one UI model through campaignUiModel. Subclasses call loadCampaignContent, which
 * publishes Loading and then starts updateState. updateState fetches the campaigns and filters
 * each through getCampaignComponents by enabled flag, schedule, type, screen and dismissal. It
 * then adds the newsletter state and maps the remaining components with campaignUiMapper. Every
 * state change goes through notifyObservers, which writes the LiveData on the main dispatcher.
 */
package com.telvinor.android.promotions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule
import com.telvinor.android.core.promotions.usecase.GetPromotions
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Component.ComponentType
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion
import com.telvinor.android.promotions.mapper.CampaignUiMapper
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PromotionsViewModel(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {
    /**
     * The use cases and mapper are lateinit fields, so injection must finish before any load call,
     * or the first access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getPromotions: GetPromotions

    @Inject
    lateinit var getHasDismissedPromotion: GetHasDismissedPromotion

    @Inject
    lateinit var getPromotionsSchedule: GetPromotionSchedule

    @Inject
    lateinit var getNewsletterSubscription: GetNewsletterSubscription

    @Inject
    lateinit var getNewsletterOptInState: GetNewsletterOptInState

    @Inject
    lateinit var campaignUiMapper: CampaignUiMapper

    /**
     * Declared as read-only LiveData; only notifyObservers writes to it, through mutable().
     */
    val campaignUiModel: LiveData<UiState<PromotionUiModel?>> = MutableLiveData<UiState<PromotionUiModel?>>()

    val openLinkInBrowser: LiveData<PromotionUiModel.LinkPolicy> = SingleLiveEvent<PromotionUiModel.LinkPolicy>()
    val openLinkInParent: LiveData<PromotionUiModel.LinkPolicy> = SingleLiveEvent<PromotionUiModel.LinkPolicy>()

    protected fun updateState(contentType: ComponentType, screen: String) {
        launch {
            // A failed fetch gives null, so it is treated like an empty list.
            val campaigns = getPromotions.execute().successValueOrNull?.campaigns
            if (campaigns != null) {
                TakeawayLog.log("PromotionsViewModel::campaigns.size=${campaigns.size}")
            }
            // No campaigns publishes Success(null), not Error, so observers can tell "nothing to
            // show" apart from a mapping that yields no model.
            if (campaigns.isNullOrEmpty()) {
                notifyObservers(UiState.Success(null))
                return@launch
            }

            // Campaigns that are disabled, off schedule or have no matching components give null
            // and are dropped; the rest are merged into one list.
            val campaignComponents = campaigns.mapNotNull { campaign ->
                getCampaignComponents(
                    contentType,
                    screen,
                    campaign
                )
            }.flatten()

            TakeawayLog.log("PromotionsViewModel::campaignComponents.size=${campaignComponents.size}")

            // Both sources are always queried; either one enables the opt-in.
            val isSubscribed = getNewsletterSubscription.execute("").successValue()?.subscribed ?: false
            val isOptedIn = getNewsletterOptInState.execute().successValue() ?: false
            val hasSubscribed = isSubscribed || isOptedIn

            // Only the first mapped model is shown. Any others the mapper returns are discarded.
            val orderTrackingComponent = campaignUiMapper.mapFromDomain(
                campaignContent = campaignComponents,
                userOptedIn = hasSubscribed,
                languageIso = language.iso,
                languageIsCountryDefault = configRepository.languageIsCountryDefault()
            ).firstOrNull()

            // Error is published when the mapper yields nothing. This includes the case where
            // every campaign was filtered out above.
            if (orderTrackingComponent == null) {
                notifyObservers(UiState.Error())
            } else {
                notifyObservers(UiState.Success(orderTrackingComponent))
            }
        }
    }

    private suspend fun getCampaignComponents(
        componentType: ComponentType,
        screen: String,
        campaign: PromotionsDomainModel.Campaign
    ): List<PromotionsDomainModel.Component>? {
        // The schedule check does not take the campaign, so it is repeated with the same inputs
        // for each campaign. A failed call counts as not matching.
        val campaignScheduleMatches = getPromotionsSchedule.execute().successValueOrNull ?: false
        if (campaign.enabled && campaignScheduleMatches) {
            val filteredComponents = campaign.components.filter {
                it.type == componentType && it.screen == screen
            }

            TakeawayLog.log("PromotionsViewModel::filteredComponents.size=${filteredComponents.size}")

            // Null here means "no matching components". A non-null list can still end up empty if
            // every component was dismissed.
            return if (filteredComponents.isNotEmpty()) {
                filteredComponents.mapNotNull { component ->
                    val componentId = "${campaign.id}_${component.getContentName()}"
                    // A failed dismissal lookup counts as not dismissed, so the component stays
                    // visible.
                    val hasDismissed = getHasDismissedPromotion.execute(
                        GetHasDismissedPromotion.Parameters(
                            componentId
                        )
                    ).successValueOrNull ?: false

                    TakeawayLog.log("PromotionsViewModel::hasDismissed=$hasDismissed::contentId=$componentId")

                    when {
                        hasDismissed -> {
                            null
                        }
                        else -> {
                            component.copy(componentId = componentId)
                        }
                    }
                }
            } else {
                null
            }
        }
        return null
    }

    private suspend fun notifyObservers(newState: UiState<PromotionUiModel?>) {
        TakeawayLog.log("PromotionsViewModel::uiModelStateChanged=$newState")
        // LiveData.setValue must run on the main thread. The switch happens here because this is
        // called from background coroutine work.
        withContext(Dispatchers.Main) {
            campaignUiModel.mutable().value = newState
        }
    }

    protected fun loadCampaignContent(contentType: ComponentType, screen: String) {
        launch {
            // Loading is written before updateState starts its own coroutine, so observers see
            // Loading before any result.
            notifyObservers(UiState.Loading())
            updateState(contentType, screen)
        }
    }

}
