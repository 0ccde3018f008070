/*
 * Base for payment methods: holds an id, a fixed fee and a percentage fee, and turns a food cost
 * into a transaction cost. Subclasses may override isOnlinePayment and processPayment.
 */
package com.telvinor.android.repositories.payment

import com.telvinor.android.repositories.enums.PaymentMethodType
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

open class PaymentMethodAbstract(val id: Int, val transactionFixed: BigDecimal, val transactionPercentage: BigDecimal) : Serializable {

    open var isOnlinePayment = false

    /**
     * Looked up from id on every read.
     */
    val type: PaymentMethodType
        get() = PaymentMethodType.Companion.getValue(id)

    fun calculateTransactionCosts(foodCosts: BigDecimal): BigDecimal {
        if (foodCosts.compareTo(ZERO) == 0) {
            return ZERO
        }
        var transactionCosts = ZERO
        // A positive fixed fee wins and the percentage is used only otherwise, e.g. 20.00 at 2.5
        // gives 0.50.
        if (transactionFixed.compareTo(ZERO) > 0) {
            transactionCosts = transactionFixed
        } else if (transactionPercentage.compareTo(ZERO) > 0) {
            transactionCosts = foodCosts.multiply(transactionPercentage).divide(BigDecimal("100"))
        }
        // Rounded half up to two decimals, so 0.125 becomes 0.13.
        return transactionCosts.setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    open fun processPayment() {}

    companion object {
        private const val serialVersionUID: Int = -1
    }

}
