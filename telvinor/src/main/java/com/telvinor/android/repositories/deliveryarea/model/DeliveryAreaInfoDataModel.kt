package com.telvinor.android.repositories.deliveryarea.model

/**
 * The backend's answer to which delivery area of a restaurant covers a location; null when none does.
 */
data class DeliveryAreaInfoDataModel(val restaurantId: String, val deliveryArea: DeliveryAreaDataModel?)
