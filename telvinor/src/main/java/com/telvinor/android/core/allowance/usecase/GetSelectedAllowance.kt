/*
 * Returns the user's current wallet allowance only when it still matches the selection stored for
 * the restaurant. The checks run in order: a stored selection that is switched on, a login token,
 * a successful wallet request, and matching ids. The first check that fails returns its own Error.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The logged-in user's pay wallet allowance, when it is the one selected for the restaurant.
 */
class GetSelectedAllowance @Inject constructor(
    private val allowanceRepository: AllowanceRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetSelectedAllowance.Parameters, Allowance>() {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<Allowance> {
        val selection = allowanceRepository.getSelectedAllowance(params.restaurantId)
            ?.takeIf { it.isSelected } ?: return Result.Error("no allowance selected")
        val user = userRepository.user
        val email = user.usernameOrEmail
        /**
         * Without a token no wallet request is made, and the result is the "not logged in" Error.
         */
        val token = user.token ?: return Result.Error("not logged in")
        val response = userInfoRepository.getAllowance(
            UserInfoParameters(email, token, countryRepository.getCountry()),
            CachePolicy(CachePolicy.Type.ALWAYS)
        )
        /**
         * A failed request passes its requestError through instead of a message.
         */
        val allowance = response.successBody ?: return Result.Error(requestError = response.requestError)
        /**
         * Example: a selection stored with id "a1" and a wallet answer with id "a2" give the
         * "allowance changed" Error, not the newer allowance.
         */
        return if (allowance.id == selection.allowanceId) Result.Success(allowance) else Result.Error("allowance changed")
    }
}
