/*
 * Repository that passes reading and saving of the recently used IDeal bank name straight to its
 * injected data source.
 */
package com.telvinor.android.repositories.payment

import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
        private val recentlyUsedIDealBankDataSource: RecentlyUsedIDealBankDataSource
) : PaymentRepository {
    /**
     * Both calls suspend and pass values through unchanged.
     */
    override suspend fun getRecentlyUsedIDealBankName(): String {
        return recentlyUsedIDealBankDataSource.getRecentlyUsedIDealBankName()
    }

    override suspend fun saveRecentlyUsedIDealBankName(bankName: String) {
        recentlyUsedIDealBankDataSource.saveRecentlyUsedIDealBankName(bankName)
    }
}
