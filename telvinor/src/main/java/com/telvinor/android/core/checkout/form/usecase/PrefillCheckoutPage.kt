/*
 * Prepares the checkout form for the selected location. If a form mode is already stored for the
 * country and delivery area, it returns that mode. Otherwise it fills blank personal details from
 * the logged-in account, finds or builds a delivery address, validates both and stores the
 * resulting mode. Because the mode is stored per country and area, a later call returns it without
 * touching the form data again.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.domain.checkoutform.validation.isValid
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressDataModel
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Fills the empty checkout form from the logged-in user's account and the address the restaurants
 * were searched for, and decides whether it opens as a summary (everything valid) or as the full form.
 */
class PrefillCheckoutPage @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userRepository: UserRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val personalDetailsValidator: PersonalDetailsValidator,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    allowanceRepository: AllowanceRepository,
    paymentMethodRepository: PaymentMethodRepository,
    restaurantRepository: RestaurantRepository
) {

    data class Parameters(val restaurantId: String)

    /**
     * The stored-mode check comes before any prefill, so once a mode is saved, later changes to
     * the details or address do not alter what this method returns.
     */
    suspend fun execute(params: Parameters): Result<CheckoutFormMode> {
        val country = countryRepository.getCountry()
        /**
         * Without a selected location there is no delivery-area key, so nothing is read or stored.
         */
        val location = selectedLocationRepository.selectedLocation ?: return Result.Error("no location selected")
        checkoutFormModeRepository.get(country.isoCode, location.deliveryAreaId)?.let { return Result.Success(it) }
        val user = userRepository.user
        /**
         * Account data is fetched only when a token exists and the user is logged in. A failed
         * request leaves userInfo null, and the stored details stay as they are.
         */
        val userInfo = user.token?.takeIf { user.isLoggedIn }
            ?.let { userInfoRepository.get(UserInfoParameters(user.usernameOrEmail, it, country)).successBody }
        var details = personalDetailsRepository.getPersonalDetails()
        if (userInfo != null) {
            // Only null or blank fields are replaced. For example, stored details with a phone
            // number but an empty name take the account's first and last name joined with a space
            // and trimmed, and keep the stored phone.
            details = details.copy(
                fullName = details.fullName.takeUnless { it.isNullOrBlank() } ?: "${userInfo.firstName} ${userInfo.lastName}".trim(),
                emailAddress = details.emailAddress.takeUnless { it.isNullOrBlank() } ?: userInfo.email,
                phoneNumber = details.phoneNumber.takeUnless { it.isNullOrBlank() } ?: userInfo.phoneNumber
            )
            // The details are written back whenever account data arrived, so the repository holds
            // the prefilled version before the form opens.
            personalDetailsRepository.setPersonalDetails(details)
        }
        /**
         * A stored address for this area and country wins. Only without one is the prefill address
         * used: it takes the location's postcode when it has none, plus the location's
         * coordinates, and is then stored.
         */
        val address = deliveryAddressRepository.getAddress(location.deliveryAreaId, country.isoCode)
            ?: prefillAddressRepository.getPrefillAddress()?.let {
                DeliveryAddressDataModel(
                    location.deliveryAreaId, country.isoCode, it.streetNameAndHouseNumber.orEmpty(),
                    it.postcode ?: location.postcode, it.city.orEmpty(), null, location.latitude, location.longitude
                )
            }?.also(deliveryAddressRepository::setAddress)
        val personalValid = personalDetailsValidator.validate(personalDetailsMapper.mapToDomainModel(details)).isValid()
        /**
         * Orders without delivery UI skip the address check. With delivery UI, a missing address
         * counts as invalid because comparing null with true gives false.
         */
        val addressValid = !orderModeAndOrderFlowRepository.orderMode.requiresDeliveryUI ||
            address?.let { deliveryAddressValidator.validate(deliveryAddressMapper.toDomainModel(it), country).isValid() } == true
        val mode = if (personalValid && addressValid) CheckoutFormMode.SUMMARIZED else CheckoutFormMode.FULL_FORM
        /**
         * The mode is saved per country and delivery area, which is the key the early return reads
         * on the next call.
         */
        checkoutFormModeRepository.set(country.isoCode, location.deliveryAreaId, mode)
        return Result.Success(mode)
    }
}
