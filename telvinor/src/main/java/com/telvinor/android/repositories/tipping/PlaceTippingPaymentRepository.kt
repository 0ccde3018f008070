/*
 * Contract for sending a tip payment and receiving the web service's wrapped answer.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.model.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.model.TippingPlacePaymentResult

/** Paying a tip for an order. */
interface PlaceTippingPaymentRepository {
    /**
     * Suspends until the answer is in. The result carries the invoice key and, if there is one,
     * the provider page URL.
     */
    suspend fun placeTipPayment(parameters: TippingPlacePaymentParameters): RequestResponse<TippingPlacePaymentResult>
}
