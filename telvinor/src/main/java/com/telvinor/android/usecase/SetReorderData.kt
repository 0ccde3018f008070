/*
 * Hands reorder data to the reorder data repository and reports completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetReorderData @Inject constructor(
    private val reorderDataRepository: ReorderDataRepository
) {

    suspend fun execute(reorderData: ReorderData): CompletableResult {
        // Completed is returned only after setReorderData returns. A thrown exception leaves
        // execute instead.
        reorderDataRepository.setReorderData(reorderData)
        return CompletableResult.Completed
    }
}
