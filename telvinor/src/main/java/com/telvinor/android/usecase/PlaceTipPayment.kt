/*
 * Sends a tip payment request built from the caller's parameters and the current user, then maps
 * the response into a TipPayment. Parameters is a sealed type whose two variants identify the tip
 * either by restaurant information or by order id, and both share the amount and payment fields.
 * execute reads the user once and decides field by field what identifies the payer, so those
 * fields all agree.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.tipping.payment.TipPayment
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper
import com.telvinor.android.repositories.tipping.model.TippingPlacePaymentParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject
import org.json.JSONObject

// Pays a tip for the order just checked out or for a past order.
class PlaceTipPayment @Inject constructor(
    private val placeTippingPaymentRepository: PlaceTippingPaymentRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val tippingPlacePaymentMapper: TippingPlacePaymentMapper,
    private val googlePayJSONMapper: GooglePayJSONMapper
) : ResultUseCase<PlaceTipPayment.Parameters, TipPayment>() {

    /**
     * The shared payment fields are abstract so that execute can read them without knowing the
     * variant.
     */
    sealed class Parameters {
        abstract val amount: BigDecimal
        abstract val returnUrl: String
        abstract val paymentMethodId: String
        /**
         * Nullable and forwarded unchanged, while googlePayRequest below is mapped only when
         * present.
         */
        abstract val subPaymentMethodId: String?
        abstract val googlePayRequest: JSONObject?

        data class RestaurantBased(
            val restaurantInformation: String,
            override val amount: BigDecimal,
            override val returnUrl: String,
            override val paymentMethodId: String,
            override val subPaymentMethodId: String?,
            override val googlePayRequest: JSONObject?
        ) : Parameters()

        data class OrderBased(
            val orderId: String,
            override val amount: BigDecimal,
            override val returnUrl: String,
            override val paymentMethodId: String,
            override val subPaymentMethodId: String?,
            override val googlePayRequest: JSONObject?
        ) : Parameters()
    }

    override suspend fun execute(params: Parameters): Result<TipPayment> {
        val user = userRepository.user
        // When logged in, userName and credentials are sent and clientId is null; when logged out,
        // it is the reverse, with the client id taken from ClientIdsRepository. An OrderBased
        // fills orderId and leaves restaurantInformation null, and a RestaurantBased does the
        // reverse.
        val response = placeTippingPaymentRepository.placeTipPayment(
            TippingPlacePaymentParameters(
                orderId = (params as? Parameters.OrderBased)?.orderId,
                restaurantInformation = (params as? Parameters.RestaurantBased)?.restaurantInformation,
                amount = params.amount,
                paymentMethodId = params.paymentMethodId,
                subPaymentMethodId = params.subPaymentMethodId,
                returnUrl = params.returnUrl,
                googlePayToken = params.googlePayRequest?.let(googlePayJSONMapper::map),
                userName = user.usernameOrEmail.takeIf { user.isLoggedIn },
                credentials = user.credentials.takeIf { user.isLoggedIn },
                clientId = if (user.isLoggedIn) null else clientIdsRepository.clientId,
                country = countryRepository.getCountry()
            )
        )
        // Gives an Error both when the body is missing and when the mapper returns null for it,
        // and attaches the response's request error either way.
        return response.successBody?.let(tippingPlacePaymentMapper::map)?.let { Result.Success(it) }
            ?: Result.Error("tippingplacepayment failed", response.requestError)
    }
}
