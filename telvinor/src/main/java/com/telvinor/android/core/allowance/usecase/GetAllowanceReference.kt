/*
 * Looks up the restaurant's stored allowance selection, then the reference saved under that
 * selection's allowance id, and wraps the reference in Success.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The reference of the allowance selected for the restaurant's order.
class GetAllowanceReference @Inject constructor(
    private val allowanceRepository: AllowanceRepository
) : ResultUseCase<GetAllowanceReference.Parameters, String>() {

    data class Parameters(val restaurantId: String)

    /**
     * A missing selection and a missing reference end in the same Error message, and a selection
     * counts whether or not its isSelected flag is on.
     */
    override suspend fun execute(params: Parameters): Result<String> =
        allowanceRepository.getSelectedAllowance(params.restaurantId)
            ?.let { allowanceRepository.getAllowanceReference(it.allowanceId) }
            ?.let { Result.Success(it) }
            ?: Result.Error("no allowance reference")
}
