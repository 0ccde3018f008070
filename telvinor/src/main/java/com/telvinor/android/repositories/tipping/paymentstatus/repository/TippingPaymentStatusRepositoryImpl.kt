/*
 * Implements the payment status repository by passing each request straight to the tipping payment
 * status data source, with no caching or mapping.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository

import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource
import com.telvinor.android.repositories.tipping.paymentstatus.model.TippingPaymentStatusParameters
import javax.inject.Inject

class TippingPaymentStatusRepositoryImpl @Inject constructor(
    private val dataSource: TippingPaymentStatusDataSource
) : TippingPaymentStatusRepository {

    /**
     * Returns the data source's response unchanged.
     */
    override suspend fun getPaymentStatus(parameters: TippingPaymentStatusParameters) = dataSource.request(parameters)
}
