/*
 * Places an order in three steps: map the domain parameters to request fields, send them, then map
 * either the answer or the error.
 */
package com.telvinor.android.repositories.placeorder.repository

import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import com.telvinor.android.repository.placeorder.PlaceOrderRepository
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import javax.inject.Inject

/**
 * Places the order; a refused order throws the OrderPlacementError its error maps to.
 */
class PlaceOrderRepositoryImpl @Inject constructor(
    private val remoteDataSource: PlaceOrderRemoteDataSource,
    private val parameterMapper: PlaceOrderParameterMapper,
    private val orderMapper: OrderMapper,
    private val errorMapper: OrderPlacementErrorMapper
) : PlaceOrderRepository {

    override suspend fun placeOrder(parameters: PlaceOrderParameters): PlaceOrderResult {
        val response = remoteDataSource.request(parameterMapper.map(parameters))
        // A missing success body means the request failed. The error and the cash composition go
        // to the error mapper, and the exception it returns is thrown, so callers see a failure
        // only as an exception.
        val order = response.successBody ?: throw errorMapper.mapError(response.requestError, parameters.cashComposition)
        // An order without a payment method passes an empty id.
        return orderMapper.mapToDomain(order, parameters.cashComposition.paymentMethod?.id.orEmpty(), parameters.googlePayRequestData)
    }
}
