/*
 * Wraps EmailAddressValidator so callers can check a given text synchronously, or the address in
 * the stored details as a use case result.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Validates the stored value, or with invoke a value being typed.
class IsValidEmailAddress @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val validator: EmailAddressValidator
) : NoParamsResultUseCase<EmailAddressValidator.Validation>() {

    /**
     * Reads nothing from the repository, so the result reflects only the text given.
     */
    operator fun invoke(emailAddress: String?): EmailAddressValidator.Validation = validator.validate(emailAddress)

    /**
     * Reads the stored details on every call and always wraps the check in a success.
     */
    override suspend fun execute(): Result<EmailAddressValidator.Validation> =
        Result.Success(validator.validate(personalDetailsRepository.getPersonalDetails().emailAddress))
}
