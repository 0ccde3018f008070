/*
 * Access to the one past order kept for reordering, whose getter may return null.
 */
package com.telvinor.android.repositories.reorder.repository

import com.telvinor.android.repositories.reorder.model.ReorderData

interface ReorderDataRepository {

    fun getReorderData(): ReorderData?

    fun setReorderData(reorderData: ReorderData)

    fun clearReorderData()
}
