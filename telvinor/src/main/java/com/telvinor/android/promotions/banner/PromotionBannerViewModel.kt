/*
 * Loads a screen's banner promotions through the shared PromotionsViewModel loader and reloads
 * them after a dismissal. loadPromotions stores the screen name, so dismissPromotion can reload
 * that same screen. A dismissal made before any load reloads with the field's initial value.
 */
package com.telvinor.android.promotions.banner

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Component.ComponentType
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The promotion banner of a screen; a dismissed banner does not come back. */
class PromotionBannerViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val setHasDismissedPromotion: SetHasDismissedPromotion
) : PromotionsViewModel(configRepository, dispatchers) {

    /**
     * The last screen given to loadPromotions. dismissPromotion reads it to reload.
     */
    private var screen = ""

    fun loadPromotions(screen: String) {
        this.screen = screen
        loadCampaignContent(ComponentType.BANNER, screen)
    }

    fun dismissPromotion(promotion: PromotionUiModel) {
        // The dismissal is stored before the reload inside one coroutine, so the reload starts
        // only after execute returns.
        launch {
            setHasDismissedPromotion.execute(SetHasDismissedPromotion.Parameters(promotion.id))
            loadCampaignContent(ComponentType.BANNER, screen)
        }
    }
}
