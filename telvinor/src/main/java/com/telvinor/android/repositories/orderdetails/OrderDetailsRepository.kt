/*
 * Loads the details of one order for the given parameters, handles them according to the given
 * cache policy, and wraps the result in a RequestResponse.
 */
package com.telvinor.android.repositories.orderdetails

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.service.RequestResponse

interface OrderDetailsRepository {

    suspend fun get(parameters: OrderDetailsRequestParameters, cachePolicy: CachePolicy): RequestResponse<OrderDetails>
}
