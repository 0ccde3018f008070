package com.telvinor.android.repositories.recurringpayment.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import javax.inject.Inject

/** The recurring payment status looked up, per parameters. */
class RecurringPaymentMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<GetRecurringPaymentParameters, RecurringPaymentData>()

/** The payment method whose credentials the user chose to save. */
class SavedRecurringPaymentMemoryDataSource @Inject constructor() : ValueMemoryDataSource<String>()
