package com.telvinor.android.repositories.orderhistory.mapper

import com.telvinor.android.repositories.addresses.AddressFormatter
import javax.inject.Inject

class OrderHistoryDataDomainMapper @Inject constructor(private val addressFormatter: AddressFormatter)
