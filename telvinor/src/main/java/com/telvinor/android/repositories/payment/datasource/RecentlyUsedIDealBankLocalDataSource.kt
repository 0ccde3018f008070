/*
 * Both calls go straight to the recentlyUsedIDealBankName entry of Prefs.Payment. Nothing here
 * switches dispatcher, so despite being suspend functions they run on the caller's coroutine
 * context.
 */
package com.telvinor.android.repositories.payment.datasource

import com.telvinor.android.repositories.sharedprefs.Prefs

/** The iDEAL bank last chosen, in the payment preferences. */
class RecentlyUsedIDealBankLocalDataSource(private val paymentPreferences: Prefs.Payment) : RecentlyUsedIDealBankDataSource {

    override suspend fun getRecentlyUsedIDealBankName(): String = paymentPreferences.recentlyUsedIDealBankName.get()

    override suspend fun saveRecentlyUsedIDealBankName(bankName: String) = paymentPreferences.recentlyUsedIDealBankName.save(bankName)
}
