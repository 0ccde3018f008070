/*
 * Sends the credentials with the current client id and country, then sorts the answer into three
 * outcomes. A failed request or missing body gives an error carrying the HTTP status. A body
 * without a token gives a verification request or a "no token" error. Only a body with a token is
 * mapped to user data, which is saved before the success returns.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Logs in with e-mail and password. Without the code that the two-step login e-mails, the answer
 * may ask for it; a login with a token stores the user.
 */
class AuthenticateUser @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val mapper: UserLoginMapper
) : ResultUseCase<AuthenticateUser.Parameters, LoginResponse>() {

    override suspend fun execute(params: Parameters): Result<LoginResponse> {
        val apiResult = authenticationRepository.requestAuthentication(
            UserLoginRequestParameter(
                clientId = clientIdsRepository.getClientId(),
                countryCode = countryRepository.getCurrentCountry(),
                username = params.username,
                password = params.password,
                verificationCode = params.verificationCode
            )
        )
        val successBody = apiResult.successBody
        if (!apiResult.isSuccessful || successBody == null) {
            // The status becomes the error code as text, e.g. 401 gives "401".
            return Result.Error(apiResult.statusCode.toString(), apiResult.requestError, apiResult.emergencyMessage)
        }
        // A null token and an empty one are both treated as no login.
        if (successBody.token.isNullOrEmpty()) {
            return successBody.twoFactorAuthentication?.let {
                // "10" gives 10, while a missing or non-numeric value gives null rather than
                // failing.
                Result.Success(LoginResponse.VerificationRequired(it.minutesToExpire?.toIntOrNull()))
            } ?: Result.Error("no token", emergencyMessage = apiResult.emergencyMessage)
        }
        // No message is passed and the login type is always EMAIL here.
        val data = mapper.mapToUserData(null, successBody, UserSocialType.EMAIL, apiResult.emergencyMessage)
        // The user is stored before returning, so it is already saved when the caller sees
        // Success.
        userRepository.update(data.user)
        return Result.Success(data)
    }

    data class Parameters(
        val username: String,
        val password: String,
        val verificationCode: String? = null
    )
}
