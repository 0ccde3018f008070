/*
 * An injectable in-memory store for a single ReorderData value.
 */
package com.telvinor.android.repositories.reorder.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData
import javax.inject.Inject

/**
 * The body is empty; all behavior comes from ValueMemoryDataSource.
 */
class ReorderDataMemoryDataSource @Inject constructor() : ValueMemoryDataSource<ReorderData>()
