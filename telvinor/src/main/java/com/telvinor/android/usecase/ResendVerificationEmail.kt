/*
 * Requests a new verification e-mail for an address and turns the reply into a Result. It first
 * requires a configured country, then sends the address with that country and the current language
 * through the resend repository. A success body is mapped to the domain type with the mapper.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailParameters
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailData
import com.telvinor.android.util.Result
import javax.inject.Inject

// Sends the account verification e-mail again.
class ResendVerificationEmail @Inject constructor(
    private val resendVerificationEmailRepository: ResendVerificationEmailRepositoryImpl,
    private val configRepository: ConfigRepository,
    private val resendVerificationEmailMapper: ResendVerificationEmailMapper
) : ResultUseCase<ResendVerificationEmail.Parameters, ResendVerificationEmailData>() {

    data class Parameters(val email: String)

    override suspend fun execute(params: Parameters): Result<ResendVerificationEmailData> {
        /**
         * A null country ends the call with Result.Error before any request is sent.
         */
        val country = configRepository.country ?: return Result.Error("no country")
        val response = resendVerificationEmailRepository.resend(
            ResendVerificationEmailParameters(params.email, country, configRepository.currentLanguage)
        )
        /**
         * A reply without a success body becomes Result.Error, which carries the response's
         * requestError.
         */
        return response.successBody?.let { Result.Success(resendVerificationEmailMapper.mapToDomain(it)) }
            ?: Result.Error("resending the verification e-mail failed", response.requestError)
    }
}
