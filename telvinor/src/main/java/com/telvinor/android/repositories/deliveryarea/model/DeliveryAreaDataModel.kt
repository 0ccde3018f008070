/*
 * Gson record for a delivery area: the JSON keys deliveryAreaId, minOrderValue and duration fill
 * id, mov and deliveryTime.
 */
package com.telvinor.android.repositories.deliveryarea.model

import com.google.gson.annotations.SerializedName

data class DeliveryAreaDataModel(
    @SerializedName("deliveryAreaId")
    val id: String,
    @SerializedName("minOrderValue")
    val mov: String,
    @SerializedName("duration")
    val deliveryTime: Int,
    val deliveryCostRanges: List<DeliveryCostRangeDataModel>
)
