package com.telvinor.android.promotions

import com.telvinor.android.promotions.model.PromotionUiModel

/** A promotion view that reports taps on its promotion. */
interface PromotionActionCallback {
    fun setOnPromotionalBannerClicked(onClicked: (PromotionUiModel) -> Unit)
}
