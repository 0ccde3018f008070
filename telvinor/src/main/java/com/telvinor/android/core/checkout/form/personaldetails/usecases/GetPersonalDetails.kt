/*
 * Reads the stored checkout details and the current user, then maps the merged data model to the
 * domain model.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The checkout's personal details; a logged-in user's e-mail address fills an empty one.
 */
class GetPersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val userRepository: UserRepository
) : NoParamsResultUseCase<PersonalDetails>() {

    override suspend fun execute(): Result<PersonalDetails> {
        var details = personalDetailsRepository.getPersonalDetails()
        val user = userRepository.user
        // Only null or "" is replaced, so " " stays; a logged-in user without an e-mail address
        // sets null, which the mapper turns into "". The stored details are not changed.
        if (details.emailAddress.isNullOrEmpty() && user.isLoggedIn) details = details.copy(emailAddress = user.email)
        // The result is always a success; an exception from either repository leaves this method
        // uncaught.
        return Result.Success(personalDetailsMapper.mapToDomainModel(details))
    }
}
