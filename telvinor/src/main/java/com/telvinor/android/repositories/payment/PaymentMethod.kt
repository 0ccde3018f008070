package com.telvinor.android.repositories.payment

import java.io.Serializable
import java.math.BigDecimal

/** A payment method a restaurant takes, with its fixed and percentage transaction costs. */
class PaymentMethod : Serializable {
    var id: String = ""
    var fixedCosts: BigDecimal = BigDecimal.ZERO
    var percentageCosts: BigDecimal = BigDecimal.ZERO
}
