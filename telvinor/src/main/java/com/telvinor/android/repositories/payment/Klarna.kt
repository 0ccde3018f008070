/*
 * Klarna payment method that inherits all fee handling from PaymentMethodAbstract unchanged.
 */
package com.telvinor.android.repositories.payment

import java.math.BigDecimal

class Klarna(id: Int, transactionFixed: BigDecimal, transactionPercentage: BigDecimal) :
    PaymentMethodAbstract(id, transactionFixed, transactionPercentage)
