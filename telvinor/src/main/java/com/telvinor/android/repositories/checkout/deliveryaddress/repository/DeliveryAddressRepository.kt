/*
 * Repository for delivery addresses that passes every call to the database-backed local data
 * source, keyed by delivery area id and country ISO code.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressDataModel
import javax.inject.Inject

class DeliveryAddressRepository @Inject constructor(private val localDataSource: DeliveryAddressLocalDataSource) {

    fun getAddress(deliveryAreaId: String, countryIso: String): DeliveryAddressDataModel? = localDataSource.get(deliveryAreaId, countryIso)

    /**
     * Overwrites any address saved earlier for the same area and country.
     */
    fun setAddress(address: DeliveryAddressDataModel) = localDataSource.set(address)

    fun clearAddresses() = localDataSource.clear()
}
