package com.telvinor.android.core.checkout.model

import java.math.BigDecimal

// An allowance offered at checkout; isChecked is the user's choice on its card.
data class TakeawayPayAllowanceModelView(
    val id: String,
    val amount: BigDecimal,
    val companyName: String?,
    var isChecked: Boolean = false
)
