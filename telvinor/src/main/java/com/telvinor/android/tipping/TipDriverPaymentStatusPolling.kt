/*
 * Extension on TipDriverViewModel that repeatedly fetches a tip payment status through the view
 * model's use case. Successes go to handlePaymentStatusResult, and errors are logged and reset the
 * request without stopping the loop. The loop writes the elapsed time to the view model before
 * each fetch. It ends only when the wall-clock window measured from pollingElapsedTime runs out.
 */
package com.telvinor.android.tipping

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.util.Result
import kotlinx.coroutines.delay

// Polls the payment status every 5 seconds until the job duration has passed,
// then reports a timeout if the tip is still processing.
internal suspend fun TipDriverViewModel.pollTippingPaymentStatus(
    pollingElapsedTime: Long,
    JOB_DUARATION: Long,
    parameters: GetTippingPaymentStatus.Parameters,
) {
    // If the window has already passed on entry, no request is made and control goes straight to
    // the timeout check.
    if (System.currentTimeMillis() - pollingElapsedTime < JOB_DUARATION) {
        this.paymentStatusJobElapsedTime = System.currentTimeMillis() - pollingElapsedTime
        var tippingPaymentStatusResult = getTippingPaymentStatus.execute(parameters)
        do {
            when (tippingPaymentStatusResult) {
                is Result.Success -> handlePaymentStatusResult(tippingPaymentStatusResult.value)

                is Result.Error -> {
                    TakeawayLog.log("getTippingPaymentStatus failed: ${tippingPaymentStatusResult.cause?.message}")
                    resetPaymentStatusRequest()
                }
            }
            delay(5_000)
            // The deadline is checked after the delay, so the last fetch can come up to 5 s before
            // it. With a 30 000 ms window, a fetch at 28 000 is followed by a check at 33 000,
            // which breaks.
            if (System.currentTimeMillis() - pollingElapsedTime >= JOB_DUARATION) {
                break
            }
            this.paymentStatusJobElapsedTime = System.currentTimeMillis() - pollingElapsedTime
            tippingPaymentStatusResult = getTippingPaymentStatus.execute(parameters)
        } while (true)
    }
    // A result handled earlier that moved the state away from Processing prevents the timeout.
    if (this.uiState.value is ListItemUiModel.TippingUiModel.Processing) {
        this.onPostTipStatusChanged(TippingState.TIMEOUT)
    }
}
