/*
 * Delegates each lookup straight to the remote data source; nothing is cached here.
 */
package com.telvinor.android.repositories.tipping

import javax.inject.Inject

class TippingPaymentRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteTippingPaymentDataSource
) : TippingPaymentRepository {

    override suspend fun getPaymentMethods(countryInternalCode: String) = remoteDataSource.request(countryInternalCode)
}
