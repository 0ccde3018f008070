package com.telvinor.android.repositories.voucher.model

import com.telvinor.android.repositories.enums.VoucherType
import java.math.BigDecimal
import java.util.Date

/** A checked voucher, selected for a restaurant with a payment method. */
data class VoucherDataModel(
    val code: String,
    val type: VoucherType,
    val name: String,
    val description: String,
    val startTime: Date?,
    val endTime: Date?,
    val amount: BigDecimal,
    val percentage: BigDecimal,
    val minimumOrderValue: BigDecimal,
    val sizeId: String,
    val currentCredit: BigDecimal,
    val initialCredit: BigDecimal,
    val paymentMethodId: String
)
