package com.telvinor.android.repositories.dinein.checkout

/**
 * The table a dine-in order is for, as the user entered or scanned it.
 */
data class DineInDetailsModel(val restaurantId: String, val tableInfo: String?) {

    fun getTableInfo(fallback: String): String = tableInfo ?: fallback
}
