/*
 * Asks the shared PromotionsViewModel loader for the MODAL component of a given screen, for
 * display as a bottom sheet. It passes the screen name through and keeps no state of its own.
 */
package com.telvinor.android.promotions.bottomsheet

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Component.ComponentType
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import javax.inject.Inject

/** The modal promotion of a screen, shown as a bottom sheet. */
class PromotionBottomSheetViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : PromotionsViewModel(configRepository, dispatchers) {

    fun loadPromotions(screen: String) = loadCampaignContent(ComponentType.MODAL, screen)
}
