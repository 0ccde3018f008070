/*
 * Gives each allowance notification its integer code as the overview carries it.
 */
package com.telvinor.android.repositories.allowanceoverview.result

enum class AllowanceNotification(val type: Int) {
    NONE(0),
    TIME_OR_LOCATION_LIMIT(1)
}
