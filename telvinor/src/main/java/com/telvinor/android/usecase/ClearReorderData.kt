/*
 * Clears the stored reorder data through the repository and then reports completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class ClearReorderData @Inject constructor(
    private val reorderDataRepository: ReorderDataRepository
) {

    suspend fun execute(): CompletableResult {
        reorderDataRepository.clearReorderData()
        // Completed is returned unconditionally; any exception from the repository propagates to
        // the caller.
        return CompletableResult.Completed
    }
}
