/*
 * Declares the payment layer's in-memory stores as injectable subclasses of the generic memory
 * sources. Payment methods are keyed by country and language parameters, and the iDEAL banks are
 * kept as one value.
 */
package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import com.telvinor.android.data.generic.ValueMemoryDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import javax.inject.Inject

/**
 * Keys are data classes, so equal country and language codes reach the same entry.
 */
class PaymentMethodsMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>()

class IdealBanksMemoryDataSource @Inject constructor() : ValueMemoryDataSource<IdealBanksDataModel>()

/** The chosen sub payment (such as the iDEAL bank) by payment method id. */
class SelectedSubPaymentMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<String, String>()
