/*
 * Wraps FullNameValidator so a name can be checked at once from given text, or from the stored
 * details as a use case result.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Validates the stored value, or with invoke a value being typed.
class IsValidFullName @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val validator: FullNameValidator
) : NoParamsResultUseCase<FullNameValidator.Validation>() {

    /**
     * Uses only the text given; the repository is not read.
     */
    operator fun invoke(fullName: String?): FullNameValidator.Validation = validator.validate(fullName)

    /**
     * Fetches the stored details on each call, and the result is always a success.
     */
    override suspend fun execute(): Result<FullNameValidator.Validation> =
        Result.Success(validator.validate(personalDetailsRepository.getPersonalDetails().fullName))
}
