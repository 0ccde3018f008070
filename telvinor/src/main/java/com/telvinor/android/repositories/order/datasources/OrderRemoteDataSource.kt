package com.telvinor.android.repositories.order.datasources

import com.telvinor.android.repositories.shared.request.RequestHelper

class OrderRemoteDataSource(private val requestHelper: RequestHelper)
