/*
 * Passes the prefill address straight to and from the local data source with no mapping or checks;
 * the setter accepts null as well as an address.
 */
package com.telvinor.android.repositories.prefilladdress.repository

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import javax.inject.Inject

class PrefillAddressRepository @Inject constructor(private val localDataSource: PrefillAddressLocalDataSource) {

    fun getPrefillAddress(): PrefillAddress? = localDataSource.get()

    fun setPrefillAddress(prefillAddress: PrefillAddress?) = localDataSource.set(prefillAddress)
}
