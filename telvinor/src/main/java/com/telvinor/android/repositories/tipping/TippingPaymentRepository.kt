/*
 * Contract for loading a country's tip payment methods; the call suspends until the answer
 * arrives.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse

interface TippingPaymentRepository {

    suspend fun getPaymentMethods(countryInternalCode: String): RequestResponse<TippingPaymentMethodsResult>
}
