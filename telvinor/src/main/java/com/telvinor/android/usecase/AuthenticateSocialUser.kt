/*
 * Logs a user in with a social token by sending the token, the client id and the current country
 * to the authentication repository, then turning the response into a Result. A successful response
 * with a social-media block goes to handleSocialLogin, which maps its id to a response code.
 * Failure codes become Error results with short string codes. Connection and account outcomes go
 * through handleSuccess, which maps the body to login data and stores the user. Every result built
 * from the response carries that response's emergency message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.SocialLoginResponseCodes
import com.telvinor.android.repositories.authentication.result.SocialMedia
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.util.Result

import javax.inject.Inject

class AuthenticateSocialUser @Inject constructor(
        private val authenticationRepository: AuthenticationRepository,
        private val clientIdsRepository: ClientIdsRepository,
        private val countryRepository: CountryRepository,
        private val userRepository: UserRepository,
        private val mapper: UserLoginMapper
) : ResultUseCase<AuthenticateSocialUser.Parameters, LoginResponse>() {

    /**
     * Reads the client id and the current country first, because both are sent in the request
     * together with the caller's token and social type.
     */
    override suspend fun execute(params: Parameters): Result<LoginResponse> {
        val clientId = clientIdsRepository.getClientId()
        val countryCode = countryRepository.getCurrentCountry()

        val userLoginRequestParameter = UserLoginRequestParameter(
                clientId = clientId,
                countryCode = countryCode,
                socialToken = params.socialToken,
                loginSocialType = params.socialType
        )

        val apiResult = authenticationRepository.requestAuthentication(userLoginRequestParameter)
        val successBody = apiResult.successBody

        // Success needs both the successful flag and a non-null body. Otherwise the error code is
        // the response status code as text, passed along with the response's request error.
        return if (apiResult.isSuccessful && successBody != null) {
            // A missing socialMedia block counts as unmappable and yields an Error with a fixed
            // message and a RequestError built with 0. handleSocialLogin never returns null, so
            // the elvis only covers that case.
            successBody.socialMedia?.let { socialMedia ->
                this.handleSocialLogin(socialMedia, params.socialType, successBody, apiResult)
            } ?:
            Result.Error(
                    errorCode = "Cannot map data to domain",
                    error = RequestError(0, "Cannot map data to domain"),
                    emergencyMessage = apiResult.emergencyMessage
            )

        } else {
            Result.Error(apiResult.statusCode.toString(), apiResult.requestError, apiResult.emergencyMessage)
        }
    }

    /**
     * Decides the outcome from the socialMedia id alone, and the other arguments only feed the
     * results it builds. A null id falls to the final elvis, which returns the same status-code
     * Error as the unsuccessful-response path.
     */
    private fun handleSocialLogin(socialMedia: SocialMedia,
                                  socialType: UserSocialType,
                                  successBody: UserLoginRequestResult,
                                  apiResult: RequestResponse<UserLoginRequestResult>
    ): Result<LoginResponse> {
        socialMedia.socialMediaId?.let { socialMediaId ->
            SocialLoginResponseCodes.getCode(socialMediaId)?.let { code ->
                when (code) {
                    // All six of these codes collapse to the same error code "1", which carries
                    // only the emergency message and no request error.
                    SocialLoginResponseCodes.UNSUPPORTED_TYPE,
                    SocialLoginResponseCodes.TOKEN_INVALID,
                    SocialLoginResponseCodes.COMMUNICATION_3RDPARTY,
                    SocialLoginResponseCodes.FAILED_CREATING_CONNECTION,
                    SocialLoginResponseCodes.FAILED_LOGIN_EXISTING_CONNECTION,
                    SocialLoginResponseCodes.FAILED_CREATING_TAKEAWAY_ACCOUNT -> {
                        return Result.Error("1", emergencyMessage = apiResult.emergencyMessage)
                    }

                    SocialLoginResponseCodes.TOKEN_EXPIRED -> {
                        return Result.Error("2", emergencyMessage = apiResult.emergencyMessage)
                    }

                    SocialLoginResponseCodes.MISSING_INFO -> {
                        return Result.Error("3", emergencyMessage = apiResult.emergencyMessage)
                    }

                    // This outcome still counts as a login: the body is mapped and the user is
                    // stored, with "4" passed as the message. handleSuccess never returns null, so
                    // the let always returns here.
                    SocialLoginResponseCodes.NO_CONNECTION_TAKEAWAYACCOUNT_FOUND -> {
                        handleSuccess("4", successBody, socialType, apiResult.emergencyMessage)?.let {
                            return it
                        }
                    }

                    // New connections and new accounts pass a message string to the mapper, while
                    // an existing connection passes null.
                    SocialLoginResponseCodes.CREATED_CONNECTION -> {
                        return handleSuccess("social_created_connection", successBody, socialType, apiResult.emergencyMessage)
                    }

                    SocialLoginResponseCodes.CREATED_TAKEAWAY_ACCOUNT -> {
                        return handleSuccess("social_created_account", successBody, socialType, apiResult.emergencyMessage)
                    }

                    SocialLoginResponseCodes.LOGIN_SUCCESS_EXISTING_CONNECTION -> {
                        return handleSuccess(null, successBody, socialType, apiResult.emergencyMessage)
                    }
                }
            }

            // Reached when the id maps to no known code, or to a code that no branch handles.
            return Result.Error(apiResult.statusCode.toString(), apiResult.requestError, apiResult.emergencyMessage)

        } ?: return Result.Error(apiResult.statusCode.toString(), apiResult.requestError, apiResult.emergencyMessage)
    }

    /**
     * Writes the mapped user to userRepository before returning Success, so every successful
     * social login updates the stored user.
     */
    private fun handleSuccess(message: String?, successBody: UserLoginRequestResult, socialType: UserSocialType, emergencyMessage: EmergencyMessage?): Result.Success<LoginResponse.Data> {
        val data = mapper.mapToUserData(message, successBody, socialType, emergencyMessage)
        userRepository.update(data.user)
        return Result.Success(data)
    }

    /**
     * Holds the social token and its type, which go unchanged into the login request and the
     * mapper.
     */
    data class Parameters(
            val socialToken: String,
            val socialType: UserSocialType
    )
}
