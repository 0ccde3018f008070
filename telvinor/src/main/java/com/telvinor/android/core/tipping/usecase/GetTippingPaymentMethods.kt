/*
 * Fetches the payment methods usable for tipping in the current country and maps them into
 * TippingPaymentMethod models. The country's internal code is the only request input. A successful
 * response with no body still counts as success and yields an empty list. A failed response
 * becomes Error, carrying the request error as text and as the object.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.tipping.TippingPaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * This use case will get payment methods for tipping
 *
 * @param countryRepository repository from which we (implicitly) get the current country
 */
class GetTippingPaymentMethods @Inject constructor(
    private val countryRepository: CountryRepository,
    private val tippingPaymentRepository: TippingPaymentRepository,
    private val mapper: TippingPaymentMethodMapper
) :
    NoParamsResultUseCase<List<TippingPaymentMethod>>() {

    override suspend fun execute(): Result<List<TippingPaymentMethod>> {
        val countryRequestOfPaymentMethods = countryRepository.getCurrentCountry().countryInternalCode
        val response =
            tippingPaymentRepository.getPaymentMethods(countryRequestOfPaymentMethods)
        // Success is judged by the response flag, not by whether a body is present.
        return if (response.isSuccessful) {
            Result.Success(response.successBody?.let {
                mapper.map(it)
            } ?: emptyList())
        } else {
            // The error is passed both as its string form and as the original object, so callers
            // can show text or inspect it.
            Result.Error(
                response.requestError.toString(),
                response.requestError
            )
        }
    }
}
