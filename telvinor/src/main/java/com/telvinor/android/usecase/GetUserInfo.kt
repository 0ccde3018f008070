/*
 * Checks the stored user and the configured country, then requests UserInfo and turns the response
 * into a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.models.UserInfo
import com.telvinor.android.util.Result
import javax.inject.Inject

// The logged-in user's account details from the web service.
class GetUserInfo @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository
) : NoParamsResultUseCase<UserInfo>() {

    override suspend fun execute(): Result<UserInfo> {
        // The user is read once, so the login flag, token and name sent all come from the same
        // snapshot.
        val user = userRepository.user
        val token = user.token
        val country = configRepository.country
        // All three conditions give the same "not logged in" error, so a missing country is not
        // reported separately. The local vals let the compiler treat token and country as non-null
        // below.
        if (!user.isLoggedIn || token == null || country == null) return Result.Error("not logged in")
        val response = userInfoRepository.get(UserInfoParameters(user.usernameOrEmail, token, country))
        // A missing success body becomes an Error carrying the response's request error.
        return response.successBody?.let { Result.Success(it) } ?: Result.Error(requestError = response.requestError)
    }
}
