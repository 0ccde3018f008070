/*
 * Fetches the payment state of a placed tip and turns the response into a TippingPaymentStatus
 * through the mapper.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatus
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper
import com.telvinor.android.repositories.tipping.paymentstatus.model.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetTippingPaymentStatus @Inject constructor(
    private val tippingPaymentStatusRepository: TippingPaymentStatusRepository,
    private val tippingPaymentStatusMapper: TippingPaymentStatusMapper
) : ResultUseCase<GetTippingPaymentStatus.Parameters, TippingPaymentStatus>() {

    // tipId is the invoice key the placed tip got; paymentQuery what the provider's page returned.
    data class Parameters(val tipId: String, val paymentQuery: String?)

    /**
     * The repository is called once per execute, and a null paymentQuery is passed on unchanged. A
     * response without a success body gives Result.Error that carries the response's request
     * error, so callers can see why the call failed.
     */
    override suspend fun execute(params: Parameters): Result<TippingPaymentStatus> {
        val response = tippingPaymentStatusRepository.getPaymentStatus(TippingPaymentStatusParameters(params.tipId, params.paymentQuery))
        return response.successBody?.let { Result.Success(tippingPaymentStatusMapper.map(it)) }
            ?: Result.Error("tipping payment status failed", response.requestError)
    }
}
