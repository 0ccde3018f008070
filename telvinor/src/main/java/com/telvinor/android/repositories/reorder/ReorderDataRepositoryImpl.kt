/*
 * Keeps the order chosen for reordering in one in-memory value store, passing get, set and clear
 * straight through to it.
 */
package com.telvinor.android.repositories.reorder

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import javax.inject.Inject

class ReorderDataRepositoryImpl @Inject constructor(
    private val memoryDataSource: ValueMemoryDataSource<ReorderData>
) : ReorderDataRepository {

    /**
     * The result is null, per the interface type, when nothing is held.
     */
    override fun getReorderData() = memoryDataSource.get()

    override fun setReorderData(reorderData: ReorderData) = memoryDataSource.set(reorderData)

    override fun clearReorderData() = memoryDataSource.clear()
}
