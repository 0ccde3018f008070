/*
 * Parameters of one order details request: the user, the order id, an optional client id and the
 * country.
 */
package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * The generated data-class toString is what the inherited parameters property returns for logs.
 */
data class OrderDetailsRequestParameters(
    val user: User,
    val orderId: String,
    val clientId: String?,
    val country: Country
) : IRequestParameters
