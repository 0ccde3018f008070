/*
 * Gives a String-to-Boolean memory store its own injectable type. The class adds no members.
 */
package com.telvinor.android.data.promotions.datasource

import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class DismissedPromotionsKeyValueMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, Boolean>()
