/*
 * Turns the loaded payment pieces into one PaymentComposition with three optional parts: the
 * selected method, the allowance and the voucher. PaymentResultUseCase supplies every argument,
 * and map looks nothing up except the sub method by name.
 */
package com.telvinor.android.core.payment.mappers

import com.telvinor.android.core.cart.BasketCalculator
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.SelectedAllowance
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.domain.paymentmethod.model.Voucher
import javax.inject.Inject

/**
 * Puts the chosen payment method (cash with its amount, a method with its bank), the allowance and
 * the voucher together into the payment composition.
 */
class PaymentMapper @Inject constructor(basketCalculator: BasketCalculator) {

    /**
     * Three parameters share the type PaymentMethod?, so argument order is all that tells the
     * main, allowance and voucher methods apart. An allowance or voucher is kept only when its
     * method is also present.
     */
    @Suppress("LongParameterList")
    fun map(
        paymentMethod: PaymentMethod?,
        transactionCost: TransactionCost?,
        cashPaymentOption: CashPaymentOption?,
        subPaymentMethodName: String?,
        allowance: Allowance?,
        allowancePaymentMethod: PaymentMethod?,
        voucher: Voucher?,
        voucherPaymentMethod: PaymentMethod?
    ) = PaymentComposition(
        paymentMethod?.let { method ->
            when {
                // Cash is checked first, so a cash method with sub methods still maps to
                // WithCashAmount; a missing cash option defaults to ExactAmount.
                method.id == DomainConstants.PAYMENT_CASH ->
                    SelectedPaymentMethod.WithCashAmount(method, transactionCost, cashPaymentOption ?: CashPaymentOption.ExactAmount)
                // A non-empty sub method list picks the entry whose name equals the stored name.
                // No stored name, or no match (for example, stored B against A and C), gives a
                // null sub method.
                !method.subPayment?.methods.isNullOrEmpty() -> SelectedPaymentMethod.WithSubPayment(
                    method, transactionCost, method.subPayment?.methods?.firstOrNull { it.name == subPaymentMethodName }
                )
                else -> SelectedPaymentMethod.Default(method, transactionCost)
            }
        },
        allowance?.let { allowancePaymentMethod?.let { method -> SelectedAllowance(it, method) } },
        voucher?.let { voucherPaymentMethod?.let { method -> SelectedVoucher(it, method) } }
    )
}
