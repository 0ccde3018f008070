package com.telvinor.android.repositories.tipping.paymentstatus.datasource

import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

class TippingPaymentStatusDataSource @Inject constructor(private val requestHelper: RequestHelper)
