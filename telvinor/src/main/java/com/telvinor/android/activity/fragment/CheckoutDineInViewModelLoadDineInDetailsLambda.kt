package com.telvinor.android.activity.fragment

import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel
import com.telvinor.android.util.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the dine-in details for [restaurantId] and posts their table info as the table description,
 * falling back to an empty string when loading fails or no table info is present.
 */
internal fun CheckoutDineInViewModel.loadDineInDetailsBlock(
    restaurantId: String,
): suspend CoroutineScope.() -> Unit = {
    val result = getDineInOrderDetails.execute(restaurantId)
    tableDescription.mutable().postValue(if (result is Result.Success) {
        result.value.tableInfo ?: ""
    } else "")
}
