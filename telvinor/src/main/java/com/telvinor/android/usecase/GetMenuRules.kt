/*
 * Fetches the menu rules of a restaurant within the current country. execute reads the country's
 * ISO code, pairs it with the restaurant id in MenuRulesRequestParameters, and asks the repository
 * with an ALWAYS cache policy.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetMenuRules @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetMenuRules.Parameters, MenuRulesDomainModel>() {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<MenuRulesDomainModel> = try {
        Result.Success(
            menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(countryRepository.getCountry().isoCode, params.restaurantId),
                CachePolicy(CachePolicy.Type.ALWAYS)
            )
        )
    } catch (throwable: Throwable) {
        // Every Throwable, including a failing country lookup and cancellation, ends as
        // Result.Error carrying the throwable.
        Result.Error(throwable = throwable)
    }
}
