/*
 * Converts the parsed allowance answer into display items, keeping the notification code as an
 * integer and turning each type code into an AllowanceType, which is null when the code is
 * unknown.
 */
package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.repositories.allowance.result.AllowanceOverviewItem
import com.telvinor.android.repositories.allowance.result.AllowanceOverviewItems
import javax.inject.Inject

class AllowanceOverviewMapper @Inject constructor() {

    fun map(result: AllowanceOverviewResult) = AllowanceOverviewItems(
        result.notification,
        result.allowances.map { AllowanceOverviewItem(AllowanceType.getValue(it.type), it.balance, it.limit, it.isAvailable) }
    )
}
