/*
 * Looks up the restaurant's menu rules for the current country and checks the product's size and
 * choices against them.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Whether a rule restricts the product's selected size or one of its selected choices by age.
class IsProductAgeRestricted @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<IsProductAgeRestricted.Parameters, Boolean>() {

    data class Parameters(val restaurantId: String, val product: Product)

    override suspend fun execute(params: Parameters): Result<Boolean> = try {
        /**
         * Rules are keyed by the country's ISO code and the restaurant id. A throw from the
         * lookup, including from getCountry, lands in the catch below.
         */
        val rules = menuRulesRepository.getMenuRules(
            MenuRulesRequestParameters(countryRepository.getCountry().isoCode, params.restaurantId),
            CachePolicy(CachePolicy.Type.ALWAYS)
        )
        /**
         * Missing and empty rule lists both count as no rule. If size s1 has none but choice c2
         * has one, the result is true; if neither has any, it is false.
         */
        Result.Success(
            !rules.productRules[params.product.selectedSize.sizeid].isNullOrEmpty() ||
                params.product.selectedChoices.any { !rules.additionRules[it.choiceID].isNullOrEmpty() }
        )
    } catch (throwable: Throwable) {
        Result.Error(throwable = throwable)
    }
}
