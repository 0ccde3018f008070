package com.telvinor.android.repositories.basket

import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * The baskets keyed by restaurant id.
 */
class BasketDataSource @Inject constructor() : KeyValueMemoryDataSource<String, Basket>()
