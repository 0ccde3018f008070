/*
 * Writes personal details to the repository and then publishes each field through this instance's
 * LiveData, keeping a separate value for the last e-mail address that passed validation.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Stores the checkout's personal details; the current values are those this instance saved (the
 * checkout's view model both saves and observes them).
 */
class SavePersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper
) : CompletableUseCase<PersonalDetails>() {

    private val name = MutableLiveData<String>()
    private val email = MutableLiveData<String>()
    private val phoneNumber = MutableLiveData<String>()
    /**
     * Changes only when a saved address checks VALID, so it keeps the last such address.
     */
    private val validEmail = MutableLiveData<String>()

    val currentName: LiveData<String> get() = name
    val currentEmail: LiveData<String> get() = email
    val currentPhoneNumber: LiveData<String> get() = phoneNumber
    val currentValidEmail: LiveData<String> get() = validEmail

    override suspend fun execute(params: PersonalDetails): CompletableResult {
        // Stored first, so an exception here leaves this method before any LiveData is posted.
        personalDetailsRepository.setPersonalDetails(personalDetailsMapper.mapToDataModel(params))
        // postValue delivers on the main thread later, so several saves in quick succession may
        // reach observers only as the last one.
        name.postValue(params.fullName.text)
        email.postValue(params.emailAddress.text)
        phoneNumber.postValue(params.phoneNumber.text)
        // If a valid address is saved and then a rejected one, currentEmail shows the rejected
        // text while currentValidEmail keeps the earlier address.
        if (EmailAddressValidator().validate(params.emailAddress.text) == EmailAddressValidator.Validation.VALID) {
            validEmail.postValue(params.emailAddress.text)
        }
        return CompletableResult.Completed
    }
}
