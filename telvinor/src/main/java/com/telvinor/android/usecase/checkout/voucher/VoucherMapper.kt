/*
 * Turns a voucher data model into the domain Voucher and picks the subtype from its VoucherType.
 */
package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.enums.VoucherType
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import javax.inject.Inject

class VoucherMapper @Inject constructor() {

    /**
     * The when has no else branch, so it compiles only while CREDIT and DISCOUNT cover every
     * VoucherType; a new type needs its own branch here.
     */
    fun map(voucher: VoucherDataModel): Voucher = when (voucher.type) {
        VoucherType.CREDIT -> CreditVoucher(voucher.code, voucher.name, voucher.initialCredit, voucher.currentCredit)
        VoucherType.DISCOUNT -> DiscountVoucher(voucher.code, voucher.name, voucher.percentage.toInt(), voucher.amount)
    }
}
