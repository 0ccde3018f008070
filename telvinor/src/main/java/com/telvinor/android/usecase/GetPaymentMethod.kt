/*
 * Looks up one payment method by id among those of the current country in the current language,
 * and returns it as a TResult. The whole list is fetched on each call and searched in order.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetPaymentMethod @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) {

    data class Parameters(val paymentMethodId: String)

    suspend fun execute(parameters: Parameters): TResult<PaymentMethod, Throwable> = try {
        paymentMethodRepository.getPaymentMethods(countryRepository.getCountry().isoCode, languageRepository.currentLanguage.iso)
            .firstOrNull { it.id == parameters.paymentMethodId }
            ?.let { success(it) }
            ?: error(NoSuchElementException("no payment method ${parameters.paymentMethodId}"))
    } catch (throwable: CancellationException) {
        // Rethrown before the general catch, so coroutine cancellation keeps propagating instead
        // of becoming an error value.
        throw throwable
    } catch (throwable: Throwable) {
        error(throwable)
    }
}
