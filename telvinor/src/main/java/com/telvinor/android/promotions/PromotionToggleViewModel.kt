package com.telvinor.android.promotions

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Component.ComponentType
import com.telvinor.android.repositories.config.ConfigRepository
import javax.inject.Inject

/** The promotion opt-in switch of a screen (e.g. the newsletter switch at checkout). */
class PromotionToggleViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : PromotionsViewModel(configRepository, dispatchers) {

    fun loadToggleContentFor(screen: String) = loadCampaignContent(ComponentType.TOGGLE, screen)
}
