/*
 * Asks the recurring payment repository which payment methods have saved credentials for the
 * current user in the current country. It then merges the two id lists in the answer into one map.
 * The user is read once and supplies both the identity that is sent and the login flag.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Per payment method id: whether the saved credentials pay at once or after authentication.
class GetRecurringPaymentsStatus @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository
) : NoParamsResultUseCase<Map<String, RecurringPaymentStatus>>() {

    override suspend fun execute(): Result<Map<String, RecurringPaymentStatus>> {
        val user = userRepository.user
        val response = recurringPaymentRepository.getRecurringPaymentsStatus(
            GetRecurringPaymentParameters(
                clientId = if (user.isLoggedIn) null else clientIdsRepository.clientId,
                userEmail = user.usernameOrEmail,
                accessToken = user.credentials,
                isUserLoggedIn = user.isLoggedIn,
                country = countryRepository.getCountry()
            )
        )
        // No success body gives Result.Error with a fixed message and the response's requestError.
        val data = response.successBody
            ?: return Result.Error("recurring payments status failed", response.requestError)
        return Result.Success(
            data.availablePaymentMethodIds.associateWith { RecurringPaymentStatus.AVAILABLE } +
                data.authenticationRequiredPaymentMethodIds.associateWith { RecurringPaymentStatus.AUTHENTICATION_REQUIRED }
        )
    }
}
