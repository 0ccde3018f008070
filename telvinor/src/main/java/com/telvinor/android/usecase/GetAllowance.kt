/*
 * Requests the allowance overview for a user name, authenticated with the logged-in user's token
 * and the current country's ISO code. A successful body is mapped through AllowanceOverviewMapper.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.allowance.result.AllowanceOverviewItems
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceOverviewParameters
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The logged-in user's pay wallet allowances. The parameter is the user name to ask for; an empty
 * one means the logged-in user.
 */
class GetAllowance @Inject constructor(
    private val allowanceOverviewRepository: AllowanceOverviewRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val allowanceOverviewMapper: AllowanceOverviewMapper
) : ResultUseCase<String, AllowanceOverviewItems>() {

    override suspend fun execute(params: String): Result<AllowanceOverviewItems> {
        val user = userRepository.user
        // Without a token the request is never sent and an error is returned at once.
        val token = user.token ?: return Result.Error("not logged in")
        val response = allowanceOverviewRepository.getAllowanceOverview(
            AllowanceOverviewParameters(params.ifEmpty { user.usernameOrEmail }, token, countryRepository.getCountry().isoCode)
        )
        // A missing success body yields an error carrying the response's request error.
        return response.successBody?.let { Result.Success(allowanceOverviewMapper.map(it)) }
            ?: Result.Error(requestError = response.requestError)
    }
}
