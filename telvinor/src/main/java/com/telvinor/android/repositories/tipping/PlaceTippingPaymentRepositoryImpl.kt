package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource
import javax.inject.Inject

class PlaceTippingPaymentRepositoryImpl @Inject constructor(
    private val dataSource: TippingPlacePaymentDataSource
) : PlaceTippingPaymentRepository
