/*
 * Fetches the tip payment methods of one country through the injected request helper and parses
 * the answer into TippingPaymentMethodsResult.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.requestFastly
import javax.inject.Inject

/** The tip payment methods of a country from the CDN: {@code ws/6.11/tippingpaymentmethods/<country code>}. */
class RemoteTippingPaymentDataSource @Inject constructor(private val requestHelper: FastlyRequestHelper) : DataSourceAbstract {

    /**
     * The country code goes into the path as given, without encoding. For example, "nl" requests
     * ws/6.11/tippingpaymentmethods/nl. The last argument is passed as null.
     */
    suspend fun request(countryInternalCode: String): RequestResponse<TippingPaymentMethodsResult> =
        requestFastly(requestHelper, TippingPaymentMethodsResult::class.java, "ws/6.11/tippingpaymentmethods/$countryInternalCode", null)
}
