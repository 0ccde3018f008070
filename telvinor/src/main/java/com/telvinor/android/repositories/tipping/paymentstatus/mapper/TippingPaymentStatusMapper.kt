/*
 * Turns the web service's tipping payment status answer into the domain status by matching the raw
 * status text to an enum constant by name.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.mapper

import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatus
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatusEnum
import com.telvinor.android.repositories.tipping.paymentstatus.model.TippingPaymentStatusResult
import javax.inject.Inject

/**
 * Matching ignores case, so "Success" and "SUCCESS" pick the same constant, and a null status
 * matches none.
 */
class TippingPaymentStatusMapper @Inject constructor() {

    // An unknown or missing status counts as still pending.
    fun map(result: TippingPaymentStatusResult): TippingPaymentStatus = TippingPaymentStatus(
        TippingPaymentStatusEnum.values().firstOrNull { it.name.equals(result.status, ignoreCase = true) } ?: TippingPaymentStatusEnum.PENDING
    )
}
