/*
 * Looks up a TipDistributionPolicy either from a restaurant record or from an order's details,
 * depending on which Parameters subtype the caller passes. The restaurant path asks the restaurant
 * repository, using the current language. The order path builds its request from the current user,
 * client id and country, read at call time. Both requests use an ALWAYS cache policy. A missing
 * success body becomes Result.Error with a fixed message.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Who gets the tip, as the restaurant (before ordering) or the placed order says.
class GetTipDistributionPolicy @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val restaurantRepository: RestaurantRepository,
    private val userRepository: UserRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetTipDistributionPolicy.Parameters, TipDistributionPolicy>() {

    /**
     * Parameters is a sealed class, so the when in execute needs no else branch. Adding a subtype
     * forces that when to handle it.
     */
    sealed class Parameters {
        data class RestaurantBased(val restaurantId: String) : Parameters()
        data class OrderBased(val orderId: String) : Parameters()
    }

    /**
     * On the restaurant path the error also covers a body that has no restaurant, while the order
     * path reads the policy straight from the body. Neither error passes along the underlying
     * request error.
     */
    override suspend fun execute(params: Parameters): Result<TipDistributionPolicy> = when (params) {
        is Parameters.RestaurantBased ->
            restaurantRepository.get(
                RestaurantParameters(params.restaurantId, languageRepository.currentLanguage), CachePolicy(CachePolicy.Type.ALWAYS)
            ).successBody?.restaurant?.let { Result.Success(it.tipDistributionPolicy) }
                ?: Result.Error("Couldn't get restaurant")
        is Parameters.OrderBased ->
            orderDetailsRepository.get(
                OrderDetailsRequestParameters(
                    userRepository.user, params.orderId, clientIdsRepository.clientId, countryRepository.getCountry()
                ),
                CachePolicy(CachePolicy.Type.ALWAYS)
            ).successBody?.let { Result.Success(it.tipDistributionPolicy) }
                ?: Result.Error("Couldn't get order details")
    }
}
