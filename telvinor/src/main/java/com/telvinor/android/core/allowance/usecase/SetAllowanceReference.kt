/*
 * Saves a reference string under an allowance id, the value GetAllowanceReference later reads
 * through the selected allowance's id, and reports Completed.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetAllowanceReference @Inject constructor(
    private val allowanceRepository: AllowanceRepository
) : CompletableUseCase<SetAllowanceReference.Parameters>() {

    data class Parameters(val allowanceId: String, val reference: String)

    /**
     * execute catches nothing; Completed follows once the repository call returns.
     */
    override suspend fun execute(params: Parameters): CompletableResult {
        allowanceRepository.setAllowanceReference(params.allowanceId, params.reference)
        return CompletableResult.Completed
    }
}
