package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Forgets the credentials saved with a payment method at the backend.
class DeleteSavedPaymentCredentials @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository
) : ResultUseCase<DeleteSavedPaymentCredentials.Parameters, Unit>() {

    data class Parameters(val paymentMethodId: String)

    override suspend fun execute(params: Parameters): Result<Unit> {
        val user = userRepository.user
        val response = recurringPaymentRepository.deleteRecurringPayment(
            DeleteRecurringPaymentParameters(
                paymentMethodId = params.paymentMethodId,
                clientId = if (user.isLoggedIn) null else clientIdsRepository.clientId,
                userEmail = user.usernameOrEmail,
                accessToken = user.credentials,
                country = countryRepository.getCountry()
            )
        )
        if (!response.isSuccessful) return Result.Error("deleting saved credentials failed", response.requestError)
        if (recurringPaymentRepository.getSavedRecurringPaymentId() == params.paymentMethodId) {
            recurringPaymentRepository.setSavedRecurringPaymentId(null)
        }
        return Result.Success(Unit)
    }
}
