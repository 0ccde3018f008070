/*
 * Serves recurring-payment status from an in-memory cache keyed by parameters, with the web
 * service behind it, and deletes saved payment methods remotely. A successful delete clears the
 * status cache, so the next status call goes to the network. The saved method id is stored
 * separately.
 */
package com.telvinor.android.repositories.recurringpayment.repository

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.shared.request.result.GenericOkResult
import java.net.HttpURLConnection
import javax.inject.Inject

class RecurringPaymentRepositoryImpl @Inject constructor(
    private val remoteDataSource: WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>,
    private val deleteRemoteDataSource: WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>,
    private val savedRecurringPaymentDataSource: ValueMemoryDataSource<String>,
    private val memoryDataSource: RecurringPaymentMemoryDataSource
) : RecurringPaymentRepository {

    override suspend fun getRecurringPaymentsStatus(parameters: GetRecurringPaymentParameters): RequestResponse<RecurringPaymentData> {
        // A cache hit skips the network and is reported as 304 Not Modified with the stored data.
        memoryDataSource.get(parameters)?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it) }
        // Only a non-null success body is stored, so a failed call leaves nothing cached and the
        // next call retries. Example: a first call with parameters P stores body B, and a second
        // call with equal P returns 304 with B.
        return remoteDataSource.request(parameters).also { response -> response.successBody?.let { memoryDataSource.set(parameters, it) } }
    }

    override fun clearRecurringPaymentsStatusCache() = memoryDataSource.clear()

    override suspend fun deleteRecurringPayment(parameters: DeleteRecurringPaymentParameters): RequestResponse<GenericOkResult> =
        deleteRemoteDataSource.request(parameters).also { if (it.isSuccessful) memoryDataSource.clear() }

    override fun getSavedRecurringPaymentId(): String? = savedRecurringPaymentDataSource.get()

    override fun setSavedRecurringPaymentId(paymentMethodId: String?) = savedRecurringPaymentDataSource.set(paymentMethodId)
}
