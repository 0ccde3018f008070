package com.telvinor.android.domain.deliveryarea.model

/** The delivery area of a restaurant at a location; null when it does not deliver there. */
data class DeliveryAreaInfoDomainModel(val restaurantId: String, val deliveryArea: DeliveryAreaDomainModel?)
