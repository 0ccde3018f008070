package com.telvinor.android.repositories.allowance.result

import com.telvinor.android.repositories.allowanceoverview.result.AllowanceType
import java.math.BigDecimal

/**
 * The pay wallet's allowances of a user; notification is an AllowanceNotification type.
 */
data class AllowanceOverviewItems(val notification: Int, val allowances: List<AllowanceOverviewItem>)

data class AllowanceOverviewItem(
    val type: AllowanceType?,
    val balance: BigDecimal,
    val limit: BigDecimal,
    val isAvailable: Boolean
)
