package com.telvinor.android.core.allowanceoverview.uimodel

import com.telvinor.android.repositories.allowanceoverview.result.AllowanceType

// balance and limit are whole currency units for the progress bar; the Currency texts are formatted.
data class AllowanceOverviewUiModel(
    val type: AllowanceType?,
    val balance: Int,
    val limit: Int,
    val balanceCurrency: String,
    val limitCurrency: String,
    val isAvailable: Boolean
)
