/*
 * Turns allowance type codes into values; getValue gives null for any code other than 1 or 2.
 */
package com.telvinor.android.repositories.allowanceoverview.result

enum class AllowanceType(val type: Int) {
    DAILY(1),
    MONTHLY(2);

    companion object {
        fun getValue(type: Int): AllowanceType? = values().firstOrNull { it.type == type }
    }
}
