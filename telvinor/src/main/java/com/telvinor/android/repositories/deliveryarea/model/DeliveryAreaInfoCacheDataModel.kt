/*
 * Cache entry whose createdAt defaults to construction time in epoch milliseconds.
 */
package com.telvinor.android.repositories.deliveryarea.model

data class DeliveryAreaInfoCacheDataModel(
    val createdAt: Long = System.currentTimeMillis(),
    val deliveryAreaInfoDataModel: DeliveryAreaInfoDataModel
)
