/*
 * Stores delivery addresses in the database as JSON. Set serializes the whole model with Gson
 * under its area and country key, and get finds that row and parses it back.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.google.gson.Gson
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressDataModel
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressEntity
import com.telvinor.android.repositories.database.ApplicationDatabase
import javax.inject.Inject

class DeliveryAddressLocalDataSource @Inject constructor(private val database: ApplicationDatabase) {

    private val gson = Gson()

    /**
     * Returns null when no row exists for the key; otherwise the stored address text is parsed
     * back into the model.
     */
    fun get(deliveryAreaId: String, countryIso: String): DeliveryAddressDataModel? =
        database.deliveryAddressDao().getAddress(deliveryAreaId, countryIso)
            ?.let { gson.fromJson(it.address, DeliveryAddressDataModel::class.java) }

    fun set(address: DeliveryAddressDataModel) =
        database.deliveryAddressDao().insertAddress(DeliveryAddressEntity(address.deliveryAreaId, address.countryIso, gson.toJson(address)))

    fun clear() = database.deliveryAddressDao().deleteAll()
}
