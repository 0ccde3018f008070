/*
 * Unless the caller reports the menu rules as checked, the rules are loaded for the current
 * country and restaurant and any age restriction stops the add; otherwise the basket is read, the
 * product added quantity times, and the basket written back.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.throwable.ConsentRequiredError
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Adds units of a product to the restaurant's basket. Unless the menu rules were already checked,
 * a product with an age restriction is refused with ConsentRequiredError until the user consents.
 */
class AddProductToBasket @Inject constructor(
    private val basketRepository: BasketRepository,
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : CompletableUseCase<AddProductToBasket.Parameters>() {

    data class Parameters(val restaurantId: String, val product: Product, val quantity: Int, val menuRulesChecked: Boolean)

    override suspend fun execute(params: Parameters): CompletableResult {
        if (!params.menuRulesChecked) {
            val rules = try {
                menuRulesRepository.getMenuRules(
                    MenuRulesRequestParameters(countryRepository.getCountry().isoCode, params.restaurantId),
                    CachePolicy(CachePolicy.Type.ALWAYS)
                )
            } catch (throwable: Throwable) {
                // A failed rules lookup ends the call before the basket is touched.
                return CompletableResult.Error(throwable)
            }
            // Restrictions of the product and of each selected choice are pooled and the one with
            // the highest age is reported, e.g. rules for 16 and 18 give the 18 one.
            val restriction = (rules.productRules[params.product.id].orEmpty() +
                params.product.selectedChoices.orEmpty().flatMap { rules.additionRules[it.choiceID].orEmpty() })
                .maxByOrNull { it.age }
            if (restriction != null) return CompletableResult.Error(ConsentRequiredError(restriction))
        }
        val basket = basketRepository.getBasket(params.restaurantId)
        /**
         * The first unit is the given product and later ones come from copy(); a quantity of zero
         * or less adds nothing, yet the basket is still saved.
         */
        repeat(params.quantity) { basket.addProduct(if (it == 0) params.product else params.product.copy()) }
        basketRepository.setBasket(params.restaurantId, basket)
        return CompletableResult.Completed
    }
}
