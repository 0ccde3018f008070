/*
 * Stores or switches off the allowance selection kept per restaurant id. Switching off needs no
 * login or network: it rewrites an existing selection as a copy with isSelected false, and does
 * nothing when none exists. Switching on requires a token. It then asks the wallet for the current
 * allowance with the REFRESH cache policy and saves that allowance's id as selected.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.allowance.AllowanceSelection
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Switches the user's pay wallet allowance on or off for the order at a restaurant. Only an
 * allowance the wallet currently offers the user can be switched on.
 */
class SelectAllowance @Inject constructor(
    private val allowanceRepository: AllowanceRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository,
    private val configRepository: ConfigRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val restaurantRepository: RestaurantRepository
) : CompletableUseCase<SelectAllowance.Parameters>() {

    /**
     * isSelected picks which of the two paths of execute runs; it is not stored as given.
     */
    data class Parameters(val restaurantId: String, val isSelected: Boolean)

    override suspend fun execute(params: Parameters): CompletableResult {
        if (!params.isSelected) {
            allowanceRepository.getSelectedAllowance(params.restaurantId)?.let {
                // The entry is kept, so GetAllowanceReference can still reach its reference, while
                // GetSelectedAllowance rejects it because the flag is false.
                allowanceRepository.setSelectedAllowance(params.restaurantId, it.copy(isSelected = false))
            }
            return CompletableResult.Completed
        }
        val user = userRepository.user
        val token = user.token ?: return CompletableResult.Error(IllegalStateException("not logged in"))
        val response = userInfoRepository.getAllowance(
            UserInfoParameters(user.usernameOrEmail, token, countryRepository.getCountry()),
            CachePolicy(CachePolicy.Type.REFRESH)
        )
        val allowance = response.successBody
            ?: return CompletableResult.Error(response.requestError ?: IllegalStateException("no allowance"))
        /**
         * Example: a wallet answer with id "a2" stores AllowanceSelection("a2", true) for the
         * restaurant, without comparing it with any earlier selection.
         */
        allowanceRepository.setSelectedAllowance(params.restaurantId, AllowanceSelection(allowance.id, true))
        return CompletableResult.Completed
    }
}
