package com.telvinor.android.repositories.tipping.paymentstatus.repository

import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource
import javax.inject.Inject

class TippingPaymentStatusRepositoryImpl @Inject constructor(
    private val dataSource: TippingPaymentStatusDataSource
) : TippingPaymentStatusRepository
