/*
 * Repository that forwards a resend-verification request to its data source and returns the data
 * source's response unchanged.
 */
package com.telvinor.android.repositories.verifyaccount

import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailParameters
import javax.inject.Inject

class ResendVerificationEmailRepositoryImpl @Inject constructor(private val dataSource: ResendVerificationEmailDataSource) {

    /**
     * Callers get the unmapped RequestResponse.
     */
    suspend fun resend(parameters: ResendVerificationEmailParameters) = dataSource.request(parameters)
}
