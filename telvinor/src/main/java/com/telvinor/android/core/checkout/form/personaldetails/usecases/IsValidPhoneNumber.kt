/*
 * Wraps PhoneNumberValidator so a number can be checked at once from given text, or from the
 * stored details as a use case result.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Validates the stored value, or with invoke a value being typed.
class IsValidPhoneNumber @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val validator: PhoneNumberValidator
) : NoParamsResultUseCase<PhoneNumberValidator.Validation>() {

    /**
     * Only the given text is checked; nothing is read from the repository.
     */
    operator fun invoke(phoneNumber: String?): PhoneNumberValidator.Validation = validator.validate(phoneNumber)

    /**
     * Loads the stored details anew on each call and always returns a success around the check.
     */
    override suspend fun execute(): Result<PhoneNumberValidator.Validation> =
        Result.Success(validator.validate(personalDetailsRepository.getPersonalDetails().phoneNumber))
}
