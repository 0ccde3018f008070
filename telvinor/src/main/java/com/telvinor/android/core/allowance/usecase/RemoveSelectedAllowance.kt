/*
 * Clears the allowance selection stored for one restaurant id and reports Completed.
 * SelectAllowance's switch-off path differs: it keeps the entry with isSelected false.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class RemoveSelectedAllowance @Inject constructor(
    private val allowanceRepository: AllowanceRepository
) : CompletableUseCase<RemoveSelectedAllowance.Parameters>() {

    data class Parameters(val restaurantId: String)

    /**
     * Nothing is caught here, and Completed follows whether or not a selection existed.
     */
    override suspend fun execute(params: Parameters): CompletableResult {
        allowanceRepository.removeSelectedAllowance(params.restaurantId)
        return CompletableResult.Completed
    }
}
