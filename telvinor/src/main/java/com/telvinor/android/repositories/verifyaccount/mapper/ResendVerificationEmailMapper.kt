/*
 * Reduces a parsed resendverification answer to its success flag.
 */
package com.telvinor.android.repositories.verifyaccount.mapper

import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailData
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailResult
import javax.inject.Inject

class ResendVerificationEmailMapper @Inject constructor() {

    /**
     * A missing ok element leaves success at its initial false.
     */
    fun mapToDomain(result: ResendVerificationEmailResult) = ResendVerificationEmailData(result.success)
}
