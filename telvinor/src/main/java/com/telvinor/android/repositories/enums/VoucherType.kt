package com.telvinor.android.repositories.enums

/**
 * CREDIT vouchers pay up to their remaining credit, DISCOUNT vouchers take an amount or a share off.
 */
enum class VoucherType(val type: Int) {
    CREDIT(1),
    DISCOUNT(2);

    companion object {
        @JvmStatic
        fun getValue(type: Int): VoucherType = values().firstOrNull { it.type == type } ?: CREDIT
    }
}
