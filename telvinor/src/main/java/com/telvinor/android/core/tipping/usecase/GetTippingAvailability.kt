/*
 * Decides whether tipping should be offered, either for a restaurant before ordering or for an
 * existing order, and returns it wrapped in a Result. Checks run in a fixed order: the country
 * must be known, tipping must be on for that country, and a restaurant query also needs the
 * current order mode to be DELIVERY. Only after those checks is the restaurant or order-details
 * repository queried, chosen by the Parameters subtype. A missing country or failed fetch gives
 * Result.Error, while a switched-off gate gives Success with enabled false.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

class GetTippingAvailability @Inject constructor(
    private val orderDetailsRepository: OrderDetailsRepository,
    private val configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val restaurantRepository: RestaurantRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
    private val tipping: Tipping
) : ResultUseCase<GetTippingAvailability.Parameters, GetTippingAvailability.TippingAvailability>() {

    override suspend fun execute(params: Parameters): Result<TippingAvailability> {
        // The LiveData value is null until one has been set; the call then fails instead of
        // guessing a country.
        val currentCountry = configRepository.countryLiveData.value
            ?: return Result.Error("Missing country")

        // This gate comes before any repository call, so a country without tipping never triggers
        // a restaurant or order fetch.
        if (!tipping.isEnabledForCountry(currentCountry)) {
            return Result.Success(TippingAvailability(false))
        }

        // The current order mode is checked only for RestaurantBased; an OrderBased query uses the order's own mode.
        if (params is Parameters.RestaurantBased &&
            orderModeAndOrderFlowRepository.orderMode != OrderMode.DELIVERY) {
            return Result.Success(TippingAvailability(false))
        }

        when (params) {
            is Parameters.RestaurantBased -> {
                // The language comes from the config repository, not from the parameters.
                val response = restaurantRepository.get(
                    RestaurantParameters(
                        params.restaurantId,
                        configRepository.currentLanguage
                    ), CachePolicy(CachePolicy.Type.ALWAYS))
                // A null body and a body with a null restaurant both become Error, so a failed
                // fetch is never reported as "tipping off".
                val restaurant = response.successBody?.restaurant?: return Result.Error(
                    "Couldn't get restaurant"
                )

                // Only enabled is set here; hasTipped and amount stay null for restaurant queries.
                return Result.Success(TippingAvailability(restaurant.allowsTipping))
            }
            is Parameters.OrderBased -> {
                // The request combines the current user, client id and country with the order id
                // from the parameters.
                val response = orderDetailsRepository.get(
                    OrderDetailsRequestParameters(
                        userRepository.user,
                        params.orderId,
                        clientIdsRepository.clientId,
                        currentCountry
                    ),
                    CachePolicy(CachePolicy.Type.ALWAYS)
                )
                // Unlike the restaurant branch, this checks only the body itself before reading
                // its order mode and tipping status.
                val orderDetails = response.successBody ?: return Result.Error(
                    "Couldn't get order details"
                )
                val enabled =
                    tipping.isEnabledForOrder(orderDetails.orderMode, orderDetails.tippingStatus)
                val hasTipped = tipping.hasTippedForOrder(orderDetails.tippingStatus)

                // Because enabled is ORed with hasTipped, an order with enabled false and
                // hasTipped true is reported as enabled true, hasTipped true, with the tipped
                // amount.
                return Result.Success(
                    TippingAvailability(
                        enabled = enabled || hasTipped,
                        hasTipped = hasTipped,
                        amount = orderDetails.tippingStatus.amount
                    )
                )
            }
        }
    }

    sealed class Parameters {
        data class OrderBased(val orderId: String) : Parameters()
        data class RestaurantBased(val restaurantId: String) : Parameters()
    }

    /**
     * The nullable fields separate "not looked up" (null, restaurant queries) from real values
     * (order queries).
     */
    data class TippingAvailability(
        val enabled: Boolean,
        val hasTipped: Boolean? = null,
        val amount: BigDecimal? = null
    )
}
