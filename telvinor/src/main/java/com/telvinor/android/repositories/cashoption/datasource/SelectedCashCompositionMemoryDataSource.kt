/*
 * Key-value store that maps restaurant id strings to cash payment options, with all its behaviour
 * inherited from the generic base.
 */
package com.telvinor.android.repositories.cashoption.datasource

import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class SelectedCashCompositionMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, CashPaymentOption>()
