/*
 * Works out which order modes a restaurant accepts at the current server time. It takes the server
 * time for the current country, loads the restaurant with an ALWAYS cache policy, then asks the
 * restaurant whether it is open for pickup, delivery and dine-in. A failed load returns an error,
 * and otherwise the open modes are returned.
 */
package com.telvinor.android.core.restaurantinfo.usecase

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import javax.inject.Inject

class GetRestaurantAvailableOrderModes @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val restaurantRepository: RestaurantRepository
) : ResultUseCase<GetRestaurantAvailableOrderModes.Parameters, List<OrderMode>, Throwable> {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): TResult<List<OrderMode>, Throwable> {

        /**
         * The server time is read once, so all three modes are checked against the same instant.
         */
        val serverTime = serverTimeRepository.getServerTime(countryRepository.country)
        val restaurantParameters = RestaurantParameters(
            restaurantId = params.restaurantId,
            language = languageRepository.currentLanguage
        )
        /**
         * A missing success body and a body without a restaurant both end in this same error.
         */
        val restaurant = restaurantRepository.get(
            parameters = restaurantParameters,
            fetchPolicy = CachePolicy(type = CachePolicy.Type.ALWAYS)
        ).successBody?.restaurant ?: return TResult.Error(Throwable("Failed to get an restaurant instance by Id"))

        /**
         * Modes are added in a fixed order. For example, a restaurant open only for dine-in and
         * delivery yields [DELIVERY, DINE_IN].
         */
        val orderModes = mutableListOf<OrderMode>()

        if (restaurant.isOpen(serverTime, OrderMode.PICKUP)) orderModes.add(OrderMode.PICKUP)
        if (restaurant.isOpen(serverTime, OrderMode.DELIVERY)) orderModes.add(OrderMode.DELIVERY)
        if (restaurant.isOpen(serverTime, OrderMode.DINE_IN)) orderModes.add(OrderMode.DINE_IN)

        /**
         * If the restaurant is closed for all three modes, the result is still a success with an
         * empty list.
         */
        return TResult.Success(orderModes)
    }
}
