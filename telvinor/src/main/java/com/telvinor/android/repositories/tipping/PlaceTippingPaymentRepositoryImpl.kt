/*
 * Implements tip payment by handing the parameters unchanged to the tippingplacepayment data
 * source. No caching or mapping happens here.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource
import com.telvinor.android.repositories.tipping.model.TippingPlacePaymentParameters
import javax.inject.Inject

class PlaceTippingPaymentRepositoryImpl @Inject constructor(
    private val dataSource: TippingPlacePaymentDataSource
) : PlaceTippingPaymentRepository {

    /**
     * The return type is inferred from the data source's request.
     */
    override suspend fun placeTipPayment(parameters: TippingPlacePaymentParameters) = dataSource.request(parameters)
}
