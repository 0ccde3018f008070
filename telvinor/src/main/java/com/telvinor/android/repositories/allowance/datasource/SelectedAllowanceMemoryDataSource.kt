package com.telvinor.android.repositories.allowance.datasource

import com.telvinor.android.repositories.allowance.AllowanceSelection
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * Selected allowances keyed by restaurant id.
 */
class SelectedAllowanceMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, AllowanceSelection>()
