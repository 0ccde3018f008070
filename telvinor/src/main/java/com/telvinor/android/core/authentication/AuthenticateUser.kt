/*
 * Logs a user in with a username, a password and an optional verification code through
 * com.telvinor.android.usecase.AuthenticateUser, and returns that use case's Result unchanged.
 * Only a Result.Success carrying LoginResponse.Data leads to saveAccountDetails. That call
 * receives the logged-in user and the current country, along with the user-info, personal-details,
 * delivery-address and form-mode repositories and the delivery address mapper. countryRepository
 * serves both the login and that step.
 */
package com.telvinor.android.core.authentication

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.util.Result
import javax.inject.Inject

/** The e-mail login of usecase.AuthenticateUser, then the account's details go into checkout. */
class AuthenticateUser @Inject constructor(
    authenticationRepository: AuthenticationRepository,
    clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    userLoginMapper: UserLoginMapper,
    userAddressMapper: UserAddressMapper
) : ResultUseCase<AuthenticateUser.Parameters, LoginResponse>() {

    /**
     * Same simple name as this class, hence the full package; created once per instance and reused
     * on each execute call.
     */
    private val login = com.telvinor.android.usecase.AuthenticateUser(
        authenticationRepository, clientIdsRepository, countryRepository, userRepository, userLoginMapper
    )

    /**
     * verificationCode defaults to null, so callers without a code may omit it; all three values
     * pass unchanged to the inner use case.
     */
    data class Parameters(
        val username: String,
        val password: String,
        val verificationCode: String? = null
    )

    /**
     * Saving happens inside also, so the Result returned is exactly the inner login's; errors and
     * non-Data successes skip it.
     */
    override suspend fun execute(params: Parameters): Result<LoginResponse> =
        login.execute(com.telvinor.android.usecase.AuthenticateUser.Parameters(params.username, params.password, params.verificationCode))
            .also { result ->
                ((result as? Result.Success)?.value as? LoginResponse.Data)?.let {
                    // The country is read at this point, after a successful login.
                    saveAccountDetails(
                        it.user, countryRepository.getCountry(), userInfoRepository, personalDetailsRepository,
                        deliveryAddressRepository, deliveryAddressMapper, checkoutFormModeRepository
                    )
                }
            }
}
