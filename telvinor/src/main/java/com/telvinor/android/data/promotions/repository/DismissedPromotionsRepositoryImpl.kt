/*
 * Tracks dismissed promotions under keys built by DismissedPromotionDataMapper, with a memory map
 * in front of the device store. Reads fill memory from the device, while writes and clears touch
 * both stores.
 */
package com.telvinor.android.data.promotions.repository

import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource
import com.telvinor.android.data.promotions.mapper.DismissedPromotionDataMapper
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository
import javax.inject.Inject

class DismissedPromotionsRepositoryImpl @Inject constructor(
    private val memoryDataSource: DismissedPromotionsKeyValueMemoryDataSource,
    private val localDataSource: DismissedPromotionsLocalDataSource,
    private val dismissedPromotionDataMapper: DismissedPromotionDataMapper
) : DismissedPromotionsRepository {

    override suspend fun hasDismissedPromotion(promotionId: String): Boolean {
        val key = dismissedPromotionDataMapper.mapToData(promotionId)
        // On a memory miss the device answer is cached, false included, so later checks for the
        // same id skip the device until clearDismissedPromotions runs.
        return memoryDataSource[key] ?: localDataSource.isDismissed(key).also { memoryDataSource.put(key, it) }
    }

    override suspend fun setHasDismissedPromotion(promotionId: String) {
        val key = dismissedPromotionDataMapper.mapToData(promotionId)
        // The device is written first, so a throw from the device write leaves memory unchanged.
        localDataSource.setDismissed(key)
        memoryDataSource.put(key, true)
    }

    override suspend fun clearDismissedPromotions() {
        // Both stores are cleared. Clearing only the device would let cached true or false answers
        // outlive it.
        localDataSource.clear()
        memoryDataSource.clear()
    }
}
