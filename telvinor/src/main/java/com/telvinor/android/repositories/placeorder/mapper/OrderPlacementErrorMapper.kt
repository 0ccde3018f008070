/*
 * Turns a failed place-order RequestError, together with the user's PaymentComposition, into an
 * OrderPlacementError. mapError matches the error code against the code sets in the companion
 * object. It goes to voucher, allowance or payment mapping only when that part of the composition
 * is present, and otherwise falls back to mapGeneralError. A missing error or error code becomes
 * -1, which ends up as Unknown on the general path. For a duplicate order, mapGeneralError uses
 * the injected OrderMapper to rebuild the order that was already placed.
 */
package com.telvinor.android.repositories.placeorder.mapper

import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.repositories.service.OrderRequestError
import com.telvinor.android.repositories.service.RequestError

import javax.inject.Inject

class OrderPlacementErrorMapper @Inject constructor(private val orderMapper: OrderMapper) {
    /**
     * Checks run in order: voucher set, allowance set, payment set, then general. A code whose
     * composition part is null falls through. For example, 1302 with no voucher reaches
     * mapGeneralError and becomes Unknown(1302, message). UnmappablePropertyException from
     * OrderMapper can propagate out of this call.
     */
    fun mapError(error: RequestError?, paymentComposition: PaymentComposition): OrderPlacementError {
        val errorCode = error?.errorCode ?: -1
        // Relies on PaymentComposition's component order: method, allowance, voucher.
        val (method, allowance, voucher) = paymentComposition

        return when {
            // Service error code control
            errorCode in voucherErrorCodes && voucher != null -> mapVoucherError(error, voucher)
            // Allowance errors keep only the allowance; the code and message are dropped.
            errorCode in allowanceErrorCodes && allowance != null -> OrderPlacementError.TakeawayPay(allowance)
            errorCode in paymentErrorCodes && method != null -> mapPaymentError(error, method)
            // General service error pass
            else -> mapGeneralError(error, paymentComposition.paymentMethod?.id)
        }
    }

    /**
     * Every code in voucherErrorCodes has its own branch here, so through mapError the else branch
     * is not reached. Some variants keep the server message, others only the voucher. A null
     * message becomes "Unknown error".
     */
    private fun mapVoucherError(error: RequestError?, selectedVoucher: SelectedVoucher): OrderPlacementError.Voucher {
        val errorCode = error?.errorCode ?: -1
        val message = error?.message ?: "Unknown error"
        return when (errorCode) {
            1301, 1305, 1307, 1308, 1313, 1316, 1318, 1319, 1321, 1322, 1323, 1334 -> {
                OrderPlacementError.Voucher.Unknown(
                    selectedVoucher,
                    errorCode,
                    message,
                )
            }

            1302 -> OrderPlacementError.Voucher.Expired(selectedVoucher, message)
            1303 -> OrderPlacementError.Voucher.NoneRemaining(selectedVoucher)
            1304 -> OrderPlacementError.Voucher.InsufficientCredit(selectedVoucher)
            1306 -> OrderPlacementError.Voucher.MinimumNotReached(selectedVoucher, message)
            1309, 1314, 1315, 1320 -> OrderPlacementError.Voucher.AlreadyUsed(selectedVoucher)
            1310 -> OrderPlacementError.Voucher.RequiredProductMissing(selectedVoucher, message)
            1311, 1312 -> OrderPlacementError.Voucher.WrongRestaurant(selectedVoucher, message)
            1317 -> OrderPlacementError.Voucher.NotStarted(selectedVoucher, message)
            else -> OrderPlacementError.Voucher.Unknown(selectedVoucher, errorCode, message)
        }
    }

    /**
     * Every code in paymentErrorCodes has its own branch. The CallCenterClosed variants keep the
     * start and end messages, with an empty string when one is null. 3113 yields the PayU variant
     * rather than Payment.
     */
    private fun mapPaymentError(error: RequestError?, selectedPaymentMethod: SelectedPaymentMethod): OrderPlacementError {
        val errorCode = error?.errorCode ?: -1
        val message = error?.message ?: "Unknown error"
        return when (errorCode) {
            610, 1810 -> OrderPlacementError.Payment.CallCenterClosed(
                selectedPaymentMethod.paymentMethod,
                error?.startMessage ?: "",
                error?.endMessage ?: "",
            )

            3013 -> OrderPlacementError.Payment.CallCenterClosed(
                selectedPaymentMethod.paymentMethod,
                error?.startMessage ?: "",
                error?.endMessage ?: "",
            )

            1901 -> OrderPlacementError.Payment.InvalidIdealBankSelected(selectedPaymentMethod.paymentMethod)
            3113 -> OrderPlacementError.PayU.CallCenterClosed(
                selectedPaymentMethod.paymentMethod,
                error?.startMessage ?: "",
                error?.endMessage ?: "",
            )
            3112 -> OrderPlacementError.Payment.NotAccepted(selectedPaymentMethod.paymentMethod)
            3114 -> OrderPlacementError.Payment.Network(selectedPaymentMethod.paymentMethod)
            3115 -> OrderPlacementError.Payment.Unavailable(selectedPaymentMethod.paymentMethod)
            3620 -> OrderPlacementError.Payment.InsufficientFunds(selectedPaymentMethod.paymentMethod)
            else -> OrderPlacementError.Unknown(errorCode, message)
        }
    }

    /**
     * internalErrorCodes is tested first, then the single codes. Any code not listed, including
     * -1, becomes Unknown with the message or "Unknown error".
     */
    private fun mapGeneralError(error: RequestError?, paymentMethodId: String?): OrderPlacementError {
        val errorCode = error?.errorCode ?: -1
        val message = error?.message ?: "Unknown error"
        return when {
            errorCode in internalErrorCodes -> {
                OrderPlacementError.Payment.InternalError(
                    errorCode,
                    message,
                )
            }

            errorCode == 9001 -> OrderPlacementError.RestaurantClosed

            errorCode == 9002 -> OrderPlacementError.ProductNotAvailable

            // The existing order is attached only when the error is an OrderRequestError and the
            // composition has a payment method id. null is passed for the Google Pay request data.
            // Otherwise the result is Unknown.
            errorCode == 10001 ->
                if (error is OrderRequestError && paymentMethodId != null) {
                    OrderPlacementError.DuplicateOrderError(orderMapper.mapToDomain(error.order, paymentMethodId, null))
                } else {
                    OrderPlacementError.Unknown(errorCode, message)
                }
            errorCode == 10002 -> OrderPlacementError.Unknown(errorCode, message)

            errorCode == 10003 -> OrderPlacementError.Unknown(errorCode, message)

            // 5103 maps to UserTokenExpired.
            errorCode == 5103 -> OrderPlacementError.UserTokenExpired
            else -> OrderPlacementError.Unknown(errorCode, message)
        }
    }

    /**
     * The sets are used only for membership tests, so their element order carries no meaning.
     */
    companion object {
        val voucherErrorCodes: Set<Int> = setOf(
            1301,
            1305,
            1307,
            1308,
            1313,
            1316,
            1318,
            1319,
            1321,
            1322,
            1323,
            1334,
            1306,
            1311,
            1312,
            1317,
            1309,
            1314,
            1315,
            1320,
            1302,
            1303,
            1304,
            1310,
        )

        /**
         * The allowance codes are the run 3401 to 3407.
         */
        val allowanceErrorCodes: Set<Int> = setOf(3401, 3402, 3403, 3404, 3405, 3406, 3407)

        val paymentErrorCodes: Set<Int> = setOf(
            3620,
            1901,
            610,
            1810,
            3013,
            3113,
            3112,
            3114,
            3115,
        )

        /**
         * None of these codes appears in the voucher, allowance or payment sets. They are matched
         * only inside mapGeneralError, where they take precedence over the single-code cases.
         */
        val internalErrorCodes: Set<Int> = setOf(
            1903,
            303,
            1803,
            1603,
            2603,
            603,
            1503,
            2203,
            3012,
            1904,
            304,
            1804,
            1604,
            2604,
            604,
            1504,
            2204,
            1905,
            1999,
            399,
            1805,
            1806,
            1809,
            605,
            606,
            2205,
            2207,
            3032,
            3117,
            300,
            901,
            902,
            1422,
            3197,
        )
    }
}
