package com.telvinor.android.repositories.orderhistory

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.orderdetails.model.OrderDetails

/** The user's past orders. */
interface OrderHistoryRepository {

    /** The orders of the signed-in user, or of this device's client id for a guest; fails when the request fails. */
    suspend fun getOrders(user: User, clientId: String?, country: Country): List<OrderDetails>
}
