/*
 * Fetches the logged-in user's loyalty points for the selected country and wraps them in a Result.
 * A guest gets an empty success without any network request.
 */
package com.telvinor.android.core.sidebar.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsParameters
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The logged-in user's loyalty points and the signed-in link to the loyalty shop.
class GetLoyaltyPointsInfo @Inject constructor(
    private val configRepository: ConfigRepository,
    languageRepository: LanguageRepository,
    private val loyaltyPointsRepository: LoyaltyPointsRepository,
    private val userRepository: UserRepository
) : NoParamsResultUseCase<GetLoyaltyPointsInfo.LoyaltyPointsInfo>() {

    // available is false for guests, who have no points.
    data class LoyaltyPointsInfo(val points: Int?, val url: String?, val available: Boolean)

    override suspend fun execute(): Result<LoyaltyPointsInfo> {
        val user = userRepository.user
        val token = user.token
        /**
         * The country is checked before the login state, so without a country even guests get an
         * Error.
         */
        val country = configRepository.country ?: return Result.Error("no country")
        /**
         * A user who is not logged in, or a logged-in user with no token, gets points and url as
         * null and available set to false.
         */
        if (!user.isLoggedIn || token == null) return Result.Success(LoyaltyPointsInfo(null, null, false))
        /**
         * The username or email, the token and the country's ISO code identify the request.
         */
        val response = loyaltyPointsRepository.getLoyaltyPoints(LoyaltyPointsParameters(user.usernameOrEmail, token, country.isoCode))
        /**
         * A missing success body becomes an Error carrying the response's own requestError.
         */
        return response.successBody?.let { Result.Success(LoyaltyPointsInfo(it.points, it.url, true)) }
            ?: Result.Error(requestError = response.requestError)
    }
}
