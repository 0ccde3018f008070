/*
 * Turns the repository's reorder data into a Result: a value becomes Success, while null becomes
 * Result.Error with the message "no reorder data".
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetReorderData @Inject constructor(
    private val reorderDataRepository: ReorderDataRepository
) : NoParamsResultUseCase<ReorderData>() {

    override suspend fun execute(): Result<ReorderData> =
        reorderDataRepository.getReorderData()?.let { Result.Success(it) } ?: Result.Error("no reorder data")
}
