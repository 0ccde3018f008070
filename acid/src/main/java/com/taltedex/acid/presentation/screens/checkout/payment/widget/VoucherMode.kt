/*
 * Closed set of voucher states; because the class is sealed, a when over VoucherMode can cover
 * every case without an else branch.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.widget

sealed class VoucherMode {
    object Guest : VoucherMode()

    object NoVoucher : VoucherMode()

    data class AbsoluteVoucher(val value: Double) : VoucherMode()

    data class PercentageVoucher(val value: Int) : VoucherMode()

    data class VoucherDescription(val code: String) : VoucherMode()

    /**
     * The competition variants pair a code with its amount, while VoucherDescription holds only a
     * code.
     */
    data class AbsoluteCompetitionVoucher(
        val code: String,
        val value: Double
    ) : VoucherMode()

    data class PercentageCompetitionVoucher(
        val code: String,
        val value: Int
    ) : VoucherMode()
}
