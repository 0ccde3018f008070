package com.telvinor.android.data.promotions.mapper

import javax.inject.Inject

/** The key a dismissed promotion is stored under. */
class DismissedPromotionDataMapper @Inject constructor() {
    fun mapToData(promotionId: String): String = "dismissed_promotion_$promotionId"
}
