/*
 * Keeps two key-value data sources behind the allowance repository: selections keyed by restaurant
 * id, and verification references keyed by allowance id. Every method forwards unchanged to
 * exactly one of the two sources. clearSelectedAllowances calls clear only on the selection
 * source, and removing a selection never touches the reference source.
 */
package com.telvinor.android.repositories.allowance

import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource
import javax.inject.Inject

class AllowanceRepositoryImpl @Inject constructor(
    private val selectedAllowanceDataSource: SelectedAllowanceMemoryDataSource,
    private val allowanceReferenceDataSource: AllowanceReferenceMemoryDataSource
) : AllowanceRepository {

    override fun getSelectedAllowance(restaurantId: String) = selectedAllowanceDataSource.get(restaurantId)

    override fun setSelectedAllowance(restaurantId: String, allowanceSelection: AllowanceSelection) =
        selectedAllowanceDataSource.set(restaurantId, allowanceSelection)

    override fun removeSelectedAllowance(restaurantId: String) = selectedAllowanceDataSource.remove(restaurantId)

    override fun clearSelectedAllowances() = selectedAllowanceDataSource.clear()

    override fun getAllowanceReference(allowanceId: String) = allowanceReferenceDataSource.get(allowanceId)

    override fun setAllowanceReference(allowanceId: String, reference: String) =
        allowanceReferenceDataSource.set(allowanceId, reference)

    override fun removeAllowanceReference(allowanceId: String) = allowanceReferenceDataSource.remove(allowanceId)
}
