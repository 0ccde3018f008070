package com.telvinor.android.repositories.order

import com.telvinor.android.repositories.order.datasources.OrderRemoteDataSource

class OrderRepository(private val remoteDataSource: OrderRemoteDataSource)
