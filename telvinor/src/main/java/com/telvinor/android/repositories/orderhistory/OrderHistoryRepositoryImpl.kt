package com.telvinor.android.repositories.orderhistory

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

class OrderHistoryRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineContextProvider,
    private val requestHelper: RequestHelper,
    private val dineInDataSource: DineInDataSource,
    private val orderHistoryDataDomainMapper: OrderHistoryDataDomainMapper
) : OrderHistoryRepository
