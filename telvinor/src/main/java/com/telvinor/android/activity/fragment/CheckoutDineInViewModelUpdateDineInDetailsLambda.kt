package com.telvinor.android.activity.fragment

import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel
import com.telvinor.android.model.DineInDetails
import kotlinx.coroutines.CoroutineScope

/** Stores [restaurantId] together with the current table description as the dine-in details. */
internal fun CheckoutDineInViewModel.updateDineInDetailsBlock(
    restaurantId: String,
): suspend CoroutineScope.() -> Unit = {
    setDineInOrderDetails.execute(DineInDetails(restaurantId, tableDescription.value))
}
