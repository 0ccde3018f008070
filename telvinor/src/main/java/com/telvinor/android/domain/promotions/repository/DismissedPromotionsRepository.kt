/*
 * Records per promotion id whether it was dismissed, and clears all records.
 */
package com.telvinor.android.domain.promotions.repository

interface DismissedPromotionsRepository {
    suspend fun hasDismissedPromotion(promotionId: String): Boolean

    suspend fun setHasDismissedPromotion(promotionId: String)

    suspend fun clearDismissedPromotions()
}
