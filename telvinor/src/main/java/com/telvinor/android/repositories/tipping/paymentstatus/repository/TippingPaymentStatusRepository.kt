/*
 * Contract for fetching a tip's payment status from the web service.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.paymentstatus.model.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.model.TippingPaymentStatusResult

/** The status of a tip's payment. */
interface TippingPaymentStatusRepository {
    /**
     * Suspends until the answer arrives; the response body is the raw result that
     * TippingPaymentStatusMapper maps.
     */
    suspend fun getPaymentStatus(parameters: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult>
}
