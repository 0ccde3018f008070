package com.telvinor.android.repositories.checkout.ordertime.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * The chosen order time ("ASAP" or a time of the restaurant's slots) keyed by restaurant id.
 */
class CheckoutOrderTimeLocalDataSource @Inject constructor() : KeyValueMemoryDataSource<String, String>()
