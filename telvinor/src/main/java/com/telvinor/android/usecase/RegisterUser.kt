/*
 * Checks that a country is configured, sends the registration with the current language, and maps
 * a successful body into UserRegistrationData.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationParameters
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper
import com.telvinor.android.repositories.userregistration.result.UserRegistrationData
import com.telvinor.android.util.Result
import javax.inject.Inject

// Creates an account in the current country; a refusal carries the web service's error code.
class RegisterUser @Inject constructor(
    private val userRegistrationRepository: UserRegistrationRepositoryImpl,
    private val configRepository: ConfigRepository,
    private val userRegistrationMapper: UserRegistrationMapper
) : ResultUseCase<RegisterUser.Parameters, UserRegistrationData>() {

    data class Parameters(val email: String, val password: String, val name: String)

    override suspend fun execute(params: Parameters): Result<UserRegistrationData> {
        /**
         * Without a country no request is made, and the error is "no country".
         */
        val country = configRepository.country ?: return Result.Error("no country")
        /**
         * UserRegistrationParameters takes name, email, password, while Parameters holds email,
         * password, name. All are Strings, so a reordered argument still compiles but sends the
         * wrong field.
         */
        val response = userRegistrationRepository.register(
            UserRegistrationParameters(params.name, params.email, params.password, country, configRepository.currentLanguage)
        )
        /**
         * A missing body gives "registration failed" along with the response's request error.
         */
        return response.successBody?.let { Result.Success(userRegistrationMapper.mapToDomain(it)) }
            ?: Result.Error("registration failed", response.requestError)
    }
}
