/*
 * Keeps the checkout form mode per country and delivery area in a key-value data source; each
 * method turns its two arguments into one pair key.
 */
package com.telvinor.android.repositories.checkout.formmode.repository

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import javax.inject.Inject

class CheckoutFormModeRepository @Inject constructor(private val dataSource: CheckoutFormModeMemoryDataSource) {

    /**
     * Both arguments are strings, so swapping them still compiles but looks up a different pair;
     * the key is always country first, then area.
     */
    fun get(countryIso: String, deliveryAreaId: String): CheckoutFormMode? = dataSource.get(countryIso to deliveryAreaId)

    fun set(countryIso: String, deliveryAreaId: String, mode: CheckoutFormMode) = dataSource.set(countryIso to deliveryAreaId, mode)

    fun remove(countryIso: String, deliveryAreaId: String) = dataSource.remove(countryIso to deliveryAreaId)

    fun clear() = dataSource.clear()
}
