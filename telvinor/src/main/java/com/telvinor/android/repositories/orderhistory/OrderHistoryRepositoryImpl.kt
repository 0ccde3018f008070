/*
 * Fetches the user's order history on the IO dispatcher through a Retrofit service that
 * RequestHelper builds. It then maps each order of the legacy answer to OrderDetails with
 * OrderHistoryDataDomainMapper.
 */
package com.telvinor.android.repositories.orderhistory

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderhistory.fallback.OrderHistoryLegacy
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class OrderHistoryRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineContextProvider,
    private val requestHelper: RequestHelper,
    private val dineInDataSource: DineInDataSource,
    private val orderHistoryDataDomainMapper: OrderHistoryDataDomainMapper
) : OrderHistoryRepository {

    override suspend fun getOrders(user: User, clientId: String?, country: Country): List<OrderDetails> = withContext(dispatchers.io) {
        // A signed-in user sends name and credentials; otherwise both are empty. A missing client
        // id is also sent as an empty string.
        val response = requestHelper.getRetrofitOrderHistory(
            if (user.isLoggedIn) user.usernameOrEmail else "", if (user.isLoggedIn) user.credentials.orEmpty() else "",
            clientId.orEmpty(), country.countryInternalCode
        ).create(ApiRequestManager::class.java).deferred.await()
        val result = response.body() as? OrderHistoryLegacy
        // Any of these throws IOException with the HTTP code: an HTTP error, a body that is absent
        // or not an OrderHistoryLegacy, or a request error inside the body. Callers therefore see
        // a failure as an exception, not as an empty list.
        if (!response.isSuccessful || result == null || result.requestError != null) throw IOException("Order history failed: ${response.code()}")
        result.orders.map { orderHistoryDataDomainMapper.map(it) }
    }
}
