package com.telvinor.android.promotions

import com.telvinor.android.promotions.model.PromotionUiModel

/**
 * A promotion view that reports the taps on its action.
 */
interface PromotionActionCallback {
    fun setOnPromotionalBannerClicked(onClicked: (PromotionUiModel) -> Unit)
}
