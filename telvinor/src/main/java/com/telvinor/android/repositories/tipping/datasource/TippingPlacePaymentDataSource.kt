package com.telvinor.android.repositories.tipping.datasource

import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

class TippingPlacePaymentDataSource @Inject constructor(private val requestHelper: RequestHelper)
