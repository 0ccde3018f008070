/*
 * Fetches the details of an order, then the menu rules of the restaurant named in that order, and
 * returns each product and addition rule that matches the order's contents. The country is read
 * once and used for both requests.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The age restrictions that the restaurant's rules set on the products and additions of a past order.
class GetAgeRestrictionsForOrder @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetAgeRestrictionsForOrder.Parameters, List<ProductAgeRestrictionDomainModel>>() {

    data class Parameters(val orderId: String)

    override suspend fun execute(params: Parameters): Result<List<ProductAgeRestrictionDomainModel>> = try {
        val country = countryRepository.getCountry()
        val order = orderDetailsRepository.get(
            OrderDetailsRequestParameters(userRepository.user, params.orderId, clientIdsRepository.clientId, country),
            CachePolicy(CachePolicy.Type.ALWAYS)
        ).successBody
        /**
         * A response without a success body becomes an error here, before any rules are requested.
         */
        if (order == null) {
            Result.Error("Could not get order details result.")
        } else {
            val rules = menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(country.isoCode, order.restaurantId),
                CachePolicy(CachePolicy.Type.ALWAYS)
            )
            // Product rules come first, keyed by productId, then addition rules keyed by
            // additionId. Ids with no rule add nothing and repeats stay, so two products with id
            // P, where P has one rule, yield that rule twice.
            Result.Success(
                order.products.flatMap { rules.productRules[it.productId].orEmpty() } +
                    order.products.flatMap { it.additions }.flatMap { rules.additionRules[it.additionId].orEmpty() }
            )
        }
    } catch (throwable: Throwable) {
        // Any throwable raised by either repository call or by the lookups becomes Result.Error.
        Result.Error(throwable = throwable)
    }
}
