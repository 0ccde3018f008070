/*
 * Inputs for the recurring-payment status and delete requests.
 */
package com.telvinor.android.repositories.recurringpayment.model

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Serves as the key of the status cache. Data class equality covers all five fields, so a new
 * access token or country makes a separate entry.
 */
data class GetRecurringPaymentParameters(
    val clientId: String?,
    val userEmail: String?,
    val accessToken: String?,
    val isUserLoggedIn: Boolean,
    val country: Country
) : IRequestParameters

data class DeleteRecurringPaymentParameters(
    val paymentMethodId: String,
    val clientId: String?,
    val userEmail: String?,
    val accessToken: String?,
    val country: Country
) : IRequestParameters
