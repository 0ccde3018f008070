/*
 * Contract for reading and caching recurring-payment status, deleting a saved payment method, and
 * holding the id of the method chosen for saving.
 */
package com.telvinor.android.repositories.recurringpayment.repository

import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.shared.request.result.GenericOkResult

interface RecurringPaymentRepository {

    /** Kept per parameters until cleared. */
    suspend fun getRecurringPaymentsStatus(parameters: GetRecurringPaymentParameters): RequestResponse<RecurringPaymentData>

    /**
     * Clears the statuses kept by getRecurringPaymentsStatus.
     */
    fun clearRecurringPaymentsStatusCache()

    suspend fun deleteRecurringPayment(parameters: DeleteRecurringPaymentParameters): RequestResponse<GenericOkResult>

    /**
     * The nullable return type covers the case where no id is held, and the setter also takes
     * null.
     */
    fun getSavedRecurringPaymentId(): String?

    fun setSavedRecurringPaymentId(paymentMethodId: String?)
}
