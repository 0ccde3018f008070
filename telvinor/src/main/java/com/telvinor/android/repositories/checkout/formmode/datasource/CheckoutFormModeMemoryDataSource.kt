package com.telvinor.android.repositories.checkout.formmode.datasource

import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

/**
 * Form modes keyed by country ISO code and delivery area id.
 */
class CheckoutFormModeMemoryDataSource : KeyValueMemoryDataSource<Pair<String, String>, CheckoutFormMode>()
