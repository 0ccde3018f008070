/*
 * Checks a payment method id against the country's method list and stores it as the selected
 * method. It then drops the restaurant's voucher when that voucher belongs to a different method.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Selects one of the country's payment methods for the order at a restaurant; a voucher added for
 * another method no longer applies (one added from the voucher button is tied to no method and stays).
 */
class SetSelectedPaymentMethod @Inject constructor(
    allowanceRepository: AllowanceRepository,
    private val voucherRepository: VoucherRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) : CompletableUseCase<SetSelectedPaymentMethod.Parameters>() {

    data class Parameters(val restaurantId: String, val paymentMethodId: String)

    override suspend fun execute(params: Parameters): CompletableResult {
        /**
         * The list is keyed by the same country and language ISO codes that PaymentResultUseCase
         * uses when it reads the methods.
         */
        val methods = paymentMethodRepository.getPaymentMethods(countryRepository.getCountry().isoCode, languageRepository.currentLanguage.iso)
        if (methods.none { it.id == params.paymentMethodId }) {
            // An unknown id returns an Error before anything is written, so neither the selection
            // nor the voucher changes.
            return CompletableResult.Error(NoSuchElementException("no payment method ${params.paymentMethodId}"))
        }
        /**
         * The selection is stored without a restaurant; restaurantId only decides which voucher is
         * checked.
         */
        paymentMethodRepository.setSelectedPaymentMethodId(params.paymentMethodId)
        /**
         * For example, a voucher tied to method A is removed when the user picks B. It is kept
         * when the user picks A or when it is tied to PAYMENT_VOUCHER. With no voucher, nothing
         * happens.
         */
        voucherRepository.getVoucher(params.restaurantId)
            ?.takeIf { it.paymentMethodId != DomainConstants.PAYMENT_VOUCHER && it.paymentMethodId != params.paymentMethodId }
            ?.let { voucherRepository.removeVoucher(params.restaurantId) }
        return CompletableResult.Completed
    }
}
