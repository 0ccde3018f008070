package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteDataModel
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * Notes keyed by delivery area id and country ISO code.
 */
class DeliveryNoteMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<Pair<String, String>, DeliveryNoteDataModel>()
