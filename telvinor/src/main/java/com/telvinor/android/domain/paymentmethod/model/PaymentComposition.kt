/*
 * Models how an order is paid. PaymentComposition holds up to three optional parts. The chosen
 * method is a sealed SelectedPaymentMethod, whose cases may add cash or sub-payment detail, and
 * TransactionCost.create turns a fixed fee and a percentage fee into at most one cost. Allowances
 * and vouchers each name the PaymentMethod they go with.
 */
package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import java.math.BigDecimal

/**
 * How the order is paid: a payment method, an allowance and a voucher, each optional.
 */
data class PaymentComposition(
    val selectedPaymentMethod: SelectedPaymentMethod?,
    val selectedAllowance: SelectedAllowance?,
    val selectedVoucher: SelectedVoucher?
) {
    /**
     * Null when no method is selected.
     */
    val paymentMethod: PaymentMethod?
        get() = selectedPaymentMethod?.paymentMethod
}

sealed class SelectedPaymentMethod {
    abstract val paymentMethod: PaymentMethod
    /**
     * Null means the method adds no cost, which is what create returns for zero or missing fees.
     */
    abstract val transactionCost: TransactionCost?

    data class Default(
        override val paymentMethod: PaymentMethod,
        override val transactionCost: TransactionCost?
    ) : SelectedPaymentMethod()

    data class WithCashAmount(
        override val paymentMethod: PaymentMethod,
        override val transactionCost: TransactionCost?,
        val cashPaymentOption: CashPaymentOption
    ) : SelectedPaymentMethod()

    /**
     * The method is chosen even while its sub-payment is still null.
     */
    data class WithSubPayment(
        override val paymentMethod: PaymentMethod,
        override val transactionCost: TransactionCost?,
        val subPaymentMethod: SubPaymentMethod?
    ) : SelectedPaymentMethod()
}

/** Cash: the amount the user pays with, or the exact amount. */
sealed class CashPaymentOption {
    data class Composition(val compositionTotal: BigDecimal) : CashPaymentOption()

    object ExactAmount : CashPaymentOption()
}

sealed class TransactionCost : java.io.Serializable {
    data class Amount(val amount: BigDecimal) : TransactionCost()

    data class Percentage(val percentage: BigDecimal) : TransactionCost()

    companion object {
        /** A fixed cost wins over a percentage; null when the method costs nothing. */
        fun create(fixed: BigDecimal?, percentage: BigDecimal?): TransactionCost? = when {
            // The signum() > 0 checks drop zero and negative fees. Example: fixed 0.50 and
            // percentage 2 give Amount(0.50); fixed 0 and percentage 2 give Percentage(2); both 0
            // or null give null.
            fixed != null && fixed.signum() > 0 -> Amount(fixed)
            percentage != null && percentage.signum() > 0 -> Percentage(percentage)
            else -> null
        }
    }
}

data class Allowance(val id: String, val amount: BigDecimal, val companyName: String?)

data class SelectedAllowance(val allowance: Allowance, val paymentMethod: PaymentMethod)

/**
 * Sealed, so a when over a Voucher can be exhaustive without an else branch.
 */
sealed class Voucher {
    abstract val code: String
    abstract val name: String
}

data class CreditVoucher(
    override val code: String,
    override val name: String,
    val initialCredit: BigDecimal,
    val currentCredit: BigDecimal
) : Voucher()

data class DiscountVoucher(
    override val code: String,
    override val name: String,
    val discountPercentage: Int,
    val discountAmount: BigDecimal
) : Voucher()

data class SelectedVoucher(val voucher: Voucher, val paymentMethod: PaymentMethod)
