/*
 * Assembles the checkout form's details from several repositories and detects edits by comparing a
 * fresh assembly with a stored one. Personal details come from their repository, with the user's
 * email filling an empty address; delivery address and note are looked up by the selected
 * location's delivery area id and the country ISO code.
 */
package com.telvinor.android.core.checkoutformdetails

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.domain.checkoutformdetails.CheckoutFormDetails
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.user.UserRepository
import javax.inject.Inject

class CheckoutFormDetailsChangeUseCaseImpl @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val deliveryAddressMapper: DeliveryAddressMapper
) : CheckoutFormDetailsChangeUseCase {

    override suspend fun fetch(): CheckoutFormDetails {
        val countryIso = countryRepository.getCountry().isoCode
        // With no selected location the area id is null, so the address and the note are both
        // null.
        val deliveryAreaId = selectedLocationRepository.selectedLocation?.deliveryAreaId
        var personalDetails = personalDetailsRepository.getPersonalDetails()
        // A logged-in user's address stands in for an empty one, as the form shows it.
        if (personalDetails.emailAddress.isNullOrEmpty()) personalDetails = personalDetails.copy(emailAddress = userRepository.user.email)
        // Address and note are mapped or unwrapped only when found; one that is not found stays
        // null.
        return CheckoutFormDetails(
            personalDetailsMapper.mapToDomainModel(personalDetails),
            deliveryAreaId?.let { deliveryAddressRepository.getAddress(it, countryIso) }?.let(deliveryAddressMapper::toDomainModel),
            deliveryAreaId?.let { deliveryNoteRepository.getDeliveryNote(it, countryIso) }?.deliveryNote
        )
    }

    /**
     * Reads everything again on each call and compares with equals, so initial should be a value
     * fetch returned earlier.
     */
    override suspend fun hasCheckoutFormDetailsChanged(initial: CheckoutFormDetails): Boolean = fetch() != initial
}
