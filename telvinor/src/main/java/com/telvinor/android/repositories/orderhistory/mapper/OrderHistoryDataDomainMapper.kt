/*
 * Converts one legacy order entry from the order history answer by passing it to
 * OrderDetailsRemoteDataSource.convert, so a history order comes out in whatever form that
 * conversion produces.
 */
package com.telvinor.android.repositories.orderhistory.mapper

import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.fallback.OrderDetailsLegacy
import javax.inject.Inject

class OrderHistoryDataDomainMapper @Inject constructor(private val addressFormatter: AddressFormatter) {

    fun map(order: OrderDetailsLegacy) = OrderDetailsRemoteDataSource.convert(order)
}
