package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.orderdetails.model.OrderDetails

/** The details of each order (by id) loaded. */
class OrderDetailsLocalDataSource : KeyValueMemoryDataSource<String, OrderDetails>()
