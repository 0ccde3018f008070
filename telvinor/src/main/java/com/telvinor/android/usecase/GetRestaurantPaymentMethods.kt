/*
 * Works out which payment methods to offer for a restaurant. It fetches the country's method list
 * and filters it against the restaurant, the current order mode and the user's allowance. Country
 * and language are read first because the restaurant request and the method list both need them.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The payment methods the restaurant takes for the current order mode, in the country's order;
 * the pay wallet only for a logged-in user who has an allowance.
 */
class GetRestaurantPaymentMethods @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) {

    data class Parameters(val restaurantId: String)

    suspend fun execute(params: Parameters): TResult<List<PaymentMethod>, Throwable> = try {
        val country = countryRepository.getCountry()
        val language = languageRepository.currentLanguage
        /**
         * The restaurant is fetched with CachePolicy ALWAYS. A missing body or restaurant throws
         * IllegalStateException, which the outer catch turns into the error value.
         */
        val restaurant = restaurantRepository.get(RestaurantParameters(params.restaurantId, language), CachePolicy(CachePolicy.Type.ALWAYS))
            .successBody?.restaurant ?: throw IllegalStateException("Couldn't get restaurant")
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        val user = userRepository.user
        /**
         * The && chain short-circuits, so a guest or a null token never triggers the allowance
         * request, and the !! runs only after the null check. Any success body counts as an
         * allowance.
         */
        val hasAllowance = user.isLoggedIn && user.token != null &&
            userInfoRepository.getAllowance(UserInfoParameters(user.usernameOrEmail, user.token!!, country), CachePolicy(CachePolicy.Type.ALWAYS))
                .successBody != null
        success(
            paymentMethodRepository.getPaymentMethods(country.isoCode, language.iso).filter { method ->
                method.isAvailable && method.id in restaurant.paymentMethodsIds &&
                    (method.orderModes.isEmpty() || orderMode in method.orderModes) &&
                    (method.id != DomainConstants.PAYMENT_TAKEAWAY_PAY || hasAllowance)
            }
        )
    } catch (throwable: CancellationException) {
        // Cancellation is rethrown; any other failure, including a missing restaurant, becomes the
        // TResult error.
        throw throwable
    } catch (throwable: Throwable) {
        error(throwable)
    }
}
