/*
 * Fetches the payment methods for the current country's ISO code and current language's ISO code
 * and returns them as a result. Any exception from the three repositories becomes an error that
 * mapThrowableToCommonError turns into a CommonError. Coroutine cancellation is the exception: it
 * is thrown on.
 */
package com.telvinor.android.domain.paymentmethod.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the payment methods of the current country and language into the repository.
 */
class LoadPaymentMethods @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) : NoParamsResultUseCase<List<PaymentMethod>, CommonError> {
    override suspend fun execute(): TResult<List<PaymentMethod>, CommonError> {
        // The country is read before the language, so if getCountry() throws, the language is
        // never read and that exception becomes the error.
        val result: TResult<List<PaymentMethod>, Throwable> = try {
            success(
                paymentMethodRepository.getPaymentMethods(
                    countryRepository.getCountry().isoCode,
                    languageRepository.currentLanguage.iso
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine stops instead of reporting cancellation as a load
            // failure; this catch must stay above the Throwable one.
            throw e
        } catch (e: Throwable) {
            error(e)
        }
        return result.mapThrowableToCommonError()
    }
}
