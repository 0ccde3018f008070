/*
 * Deletes the reference stored for one allowance id and reports Completed; no check is made that a
 * reference existed.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class RemoveAllowanceReference @Inject constructor(
    private val allowanceRepository: AllowanceRepository
) : CompletableUseCase<RemoveAllowanceReference.Parameters>() {

    data class Parameters(val allowanceId: String)

    /**
     * execute itself catches nothing; Completed is returned once the repository call returns.
     */
    override suspend fun execute(params: Parameters): CompletableResult {
        allowanceRepository.removeAllowanceReference(params.allowanceId)
        return CompletableResult.Completed
    }
}
