/*
 * Builds an ordered list of field texts from the stored personal details and, for orders that need
 * delivery, from the stored address of the selected location. execute joins the list into one
 * line, while invoke uses the same list to pick the form mode. The order is fixed: name, e-mail,
 * phone, then street, postcode and city, and invoke relies on those positions.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The one-line summary of the filled-in checkout form: name, e-mail address and phone number, and
 * for delivery orders the address.
 */
class GetCheckoutFormDescription @Inject constructor(
    private val countryRepository: CountryRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : NoParamsResultUseCase<String>() {

    /**
     * Blank parts drop out, so ["name", "mail", "", "street"] gives "name, mail, street". This
     * method returns only Success.
     */
    override suspend fun execute(): Result<String> = Result.Success(parts().filter { it.isNotBlank() }.joinToString(", "))

    // The summary while every required part (the postcode only where the country needs one) is filled in, else the full form.
    operator fun invoke(): Flow<CheckoutFormMode> = flow {
        // The expected list size is six with the address block and three without. A delivery order
        // whose address is missing yields only three parts, so it gets the full form.
        val deliveryParts = if (orderModeAndOrderFlowRepository.orderMode.requiresDeliveryUI) 6 else 3
        val parts = parts()
        // The postcode counts as optional when the country's lenient postcode pattern accepts
        // empty text.
        val postcodeOptional = countryRepository.getCountry().lenientPostcodeRegex.matches("")
        // Only index 4, the postcode, may be blank, and only when it is optional. For example, a
        // delivery order with every field filled except the postcode is SUMMARIZED if the pattern
        // accepts empty text.
        emit(if (parts.size == deliveryParts && parts.withIndex().none { (index, part) -> part.isBlank() && !(index == 4 && postcodeOptional) }) CheckoutFormMode.SUMMARIZED else CheckoutFormMode.FULL_FORM)
    }

    private suspend fun parts(): List<String> {
        val personalDetails = personalDetailsMapper.mapToDomainModel(personalDetailsRepository.getPersonalDetails())
        val parts = mutableListOf(personalDetails.fullName.text, personalDetails.emailAddress.text, personalDetails.phoneNumber.text)
        val location = selectedLocationRepository.selectedLocation
        if (orderModeAndOrderFlowRepository.orderMode.requiresDeliveryUI && location != null) {
            // A missing postcode becomes empty text rather than being skipped, so the city stays
            // at index 5.
            deliveryAddressRepository.getAddress(location.deliveryAreaId, countryRepository.getCountry().isoCode)
                ?.let(deliveryAddressMapper::toDomainModel)
                ?.let { parts += listOf(it.streetAndHouseNumber.text, it.postcode?.text.orEmpty(), it.city.text) }
        }
        return parts
    }
}
