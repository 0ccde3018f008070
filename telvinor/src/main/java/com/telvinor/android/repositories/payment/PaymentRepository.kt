/*
 * Suspending read and save of the last chosen iDEAL bank name.
 */
package com.telvinor.android.repositories.payment

interface PaymentRepository {

    suspend fun getRecentlyUsedIDealBankName(): String

    suspend fun saveRecentlyUsedIDealBankName(bankName: String)
}
