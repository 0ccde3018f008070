package com.telvinor.android.repositories.checkout.deliveryaddress.model

import androidx.room.Entity

/**
 * A stored delivery address; address is the DeliveryAddressDataModel as JSON.
 */
@Entity(tableName = "delivery_address", primaryKeys = ["deliveryAreaId", "countryIso"])
data class DeliveryAddressEntity(val deliveryAreaId: String, val countryIso: String, val address: String)
