/*
 * Converts a checkvoucher answer into a VoucherDataModel, parsing the validity strings into dates
 * and attaching the caller's payment method.
 */
package com.telvinor.android.repositories.voucher.mapper

import com.telvinor.android.repositories.enums.VoucherType
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class VoucherApiModelMapper @Inject constructor() {

    fun mapToDataModel(voucher: VoucherApiModel, paymentMethodId: String) = VoucherDataModel(
        voucher.code, VoucherType.getValue(voucher.type), voucher.name, voucher.description,
        date(voucher.startTime), date(voucher.endTime), voucher.amount, voucher.percentage, voucher.minimumOrderValue,
        voucher.sizeId, voucher.currentCredit, voucher.initialCredit, paymentMethodId
    )

    /**
     * A new SimpleDateFormat per call, since instances aren't thread-safe; an empty or malformed
     * string makes parse throw, which runCatching turns into null.
     */
    private fun date(text: String) = runCatching { SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(text) }.getOrNull()
}
