/*
 * Sends a voucher code to the voucher repository with the country site code, the user's e-mail,
 * the client id and the basket item ids, then turns the reply into a Result. A reply with a body
 * becomes a Success holding the Voucher that VoucherMapper builds from it. Without a body, the
 * reply's request error is translated by its error code into a VoucherError, which the
 * Result.Error carries as its throwable.
 */
package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.state.checkout.voucher.VoucherError
import com.telvinor.android.util.Result
import java.util.Calendar
import javax.inject.Inject

/**
 * Checks a voucher code, with the size ids of the restaurant's basket, with the web service and keeps the voucher for
 * the order at the restaurant.
 * A refused code ends in the VoucherError of its error code.
 */
class AddVoucher @Inject constructor(
    private val voucherRepository: VoucherRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    languageRepository: LanguageRepository,
    paymentMethodRepository: PaymentMethodRepository,
    restaurantRepository: RestaurantRepository,
    private val voucherMapper: VoucherMapper,
    private val basketRepository: BasketRepository
) {

    data class Parameters(val restaurantId: String, val voucherCode: String, val paymentMethodId: String)

    /**
     * Reads the country first, then fills one VoucherParameters. A missing e-mail or client id is
     * sent as an empty string, and basket items without an id are dropped, so ids a, null, b go
     * out as [a, b].
     */
    suspend fun execute(params: Parameters): Result<Voucher> {
        val country = countryRepository.getCountry()
        val response = voucherRepository.addVoucher(
            VoucherParameters(
                params.voucherCode, params.restaurantId, params.paymentMethodId, country.sitecode.toString(),
                userRepository.user.email.orEmpty(), clientIdsRepository.clientId.orEmpty(),
                basketRepository.getBasket(params.restaurantId).mapNotNull { it.id }
            )
        )
        /**
         * A body wins over any error in the same reply; only a missing body leads to the error
         * path.
         */
        response.successBody?.let { return Result.Success(voucherMapper.map(it)) }
        return Result.Error(throwable = response.requestError.toVoucherError())
    }

    /**
     * Several codes share a case: 1313, 1314 and 1320 all give AlreadyUsed. An unlisted code or a
     * null error gives Unknown. Expired and NotValidYet carry the time of mapping, and the
     * product, chain and restaurant cases carry the error's message or an empty string.
     */
    private fun RequestError?.toVoucherError(): VoucherError = when (this?.errorCode) {
        1301, 1308 -> VoucherError.InvalidCode
        1302 -> VoucherError.Expired(Calendar.getInstance())
        1303 -> VoucherError.NoneRemaining
        1304 -> VoucherError.NoCredit
        1309 -> VoucherError.TooManyTries
        1310 -> VoucherError.MissingRequiredProduct(message.orEmpty())
        1311 -> VoucherError.InvalidChain(message.orEmpty())
        1312 -> VoucherError.InvalidRestaurant(message.orEmpty())
        1313, 1314, 1320 -> VoucherError.AlreadyUsed
        1315 -> VoucherError.IpAlreadyUsed
        1316 -> VoucherError.NewCustomersOnly
        1317 -> VoucherError.NotValidYet(Calendar.getInstance())
        1321 -> VoucherError.UnableToFreeze
        else -> VoucherError.Unknown
    }
}
