/*
 * Returns the whole payment method list from the repository as a TResult, requested with the
 * country ISO code and the current language's iso value.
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

// The payment methods of the current country, named in the app language.
class GetPaymentMethods @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) {

    suspend fun execute(): TResult<Set<PaymentMethod>, Throwable> = try {
        success(
            paymentMethodRepository.getPaymentMethods(
                countryRepository.getCountry().isoCode, languageRepository.currentLanguage.iso
            ).toSet()
        )
    } catch (throwable: CancellationException) {
        // Rethrown so that cancelling the coroutine is not reported as a failed lookup; every
        // other throwable becomes the error value.
        throw throwable
    } catch (throwable: Throwable) {
        error(throwable)
    }
}
