/*
 * Loads the restaurant's menu rules and the stored basket for the same restaurant. It then
 * collects the age of each rule that matches a basket item's selected size or one of the item's
 * selected choices.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The minimum ages that the rules set on the basket's products and choices.
class GetAgeRestrictionsForBasket @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository,
    private val basketRepository: BasketRepository
) : ResultUseCase<GetAgeRestrictionsForBasket.Parameters, List<Int>>() {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<List<Int>> = try {
        val rules = menuRulesRepository.getMenuRules(
            MenuRulesRequestParameters(countryRepository.getCountry().isoCode, params.restaurantId),
            CachePolicy(CachePolicy.Type.ALWAYS)
        )
        val basket = basketRepository.getBasket(params.restaurantId)
        Result.Success(
            (basket.flatMap { rules.productRules[it.selectedSize.sizeid].orEmpty() } +
                basket.flatMap { it.selectedChoices }.flatMap { rules.additionRules[it.choiceID].orEmpty() })
                .map { it.age }
        )
    } catch (throwable: Throwable) {
        Result.Error(throwable = throwable)
    }
}
