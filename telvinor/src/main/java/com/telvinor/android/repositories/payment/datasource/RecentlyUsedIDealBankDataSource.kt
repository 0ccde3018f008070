/*
 * Storage contract for the last chosen iDEAL bank name, with both calls suspending.
 */
package com.telvinor.android.repositories.payment.datasource

interface RecentlyUsedIDealBankDataSource {

    suspend fun getRecentlyUsedIDealBankName(): String

    suspend fun saveRecentlyUsedIDealBankName(bankName: String)
}
