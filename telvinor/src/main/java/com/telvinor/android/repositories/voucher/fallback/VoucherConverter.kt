/*
 * Copies a parsed legacy voucher record into a new Voucher model, one field at a time and without
 * checks; start and end times are not carried over.
 */
package com.telvinor.android.repositories.voucher.fallback

import com.telvinor.android.repositories.voucher.model.Voucher

class VoucherConverter {

    fun convertVoucher(legacy: VoucherLegacy): Voucher {
        return Voucher().apply {
            this.code = legacy.code
            // The legacy type getter works out the enum from the raw type number each time it is
            // read.
            this.voucherType = legacy.type
            this.name = legacy.name
            this.description = legacy.description
            this.initialCredit = legacy.initialCredit
            this.currentCredit = legacy.currentCredit
            this.amount = legacy.amount
            this.percentage = legacy.percentage
            this.minimumOrderValue = legacy.minimumOrderValue
            this.sizeId = legacy.sizeId
        }
    }
}
