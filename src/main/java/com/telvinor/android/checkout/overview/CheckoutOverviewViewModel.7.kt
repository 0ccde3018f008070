package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.getTimeString
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutOverviewViewModel : BaseViewModel() {

    private lateinit var getServerTime: GetServerTime
    private lateinit var getUnavailableProductsForBasket: GetUnavailableProductsForBasket
    private lateinit var getSelectedOrderTime: GetSelectedOrderTime
    private lateinit var getCheckoutFormDescription: GetCheckoutFormDescription
    private lateinit var getOrderMode: GetOrderMode
    private lateinit var isMinimumOrderValueReached: IsMinimumOrderValueReached
    private lateinit var checkoutFormUiMapper: CheckoutFormUiMapper

    private lateinit var dispatchers: CoroutineContextProvider

    private lateinit var emailAddressValidation: LiveData<String?>
    private lateinit var fullNameValidation: LiveData<String?>
    private lateinit var phoneNumberValidation: LiveData<String?>
    private lateinit var streetAndHouseNumberValidation: LiveData<String?>
    private lateinit var cityValidation: LiveData<String?>

    private lateinit var initializationError: LiveData<EmptyStateUiModel?>

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var validationState: CheckoutValidationState

    private suspend fun isOrderTimeValid(): Boolean {
        var orderTimeValid = false
        var selectedOrderTime = getSelectedOrderTime.execute(GetSelectedOrderTime.Params(restaurantId)).successValue()
        // An "ASAP" order is checked against the current server time
        if (selectedOrderTime == "ASAP") {
            // The server time result must be a success here, because any other result makes this
            // cast throw.
            selectedOrderTime = (getServerTime.execute() as Result.Success<Calendar>).value.getTimeString()
        }
        // With no selected time, the method returns false without calling either action.
        if (selectedOrderTime != null) {
            val unavailableProducts = getUnavailableProductsForBasket.execute(GetUnavailableProductsForBasket.Parameters(restaurantId))
            if (unavailableProducts is Result.Error) {
                // Throws IllegalStateException, so a failed product lookup aborts the check
                // instead of counting the time as valid.
                error("getUnavailableProductsForBasket error occurred")
            }

            val notAvailableForProducts = unavailableProducts.successValue()
            // A null list and an empty list both mean every basket product is available at the
            // selected time.
            if (notAvailableForProducts.isNullOrEmpty()) {
                // Both callbacks are switched onto the main dispatcher, and the result flag is set
                // only after the valid callback returns.
                withContext(dispatchers.main) {
                    orderTimeValidAction()
                }
                orderTimeValid = true
            } else {
                withContext(dispatchers.main) {
                    unavailableProductsAction(
                        notAvailableForProducts.map {
                            ProductNotAvailableForTimeUiModel(
                                productName = it.productName,
                                orderTimeInfo = it.timePeriod
                            )
                        }
                    )
                }
            }
        }
        return orderTimeValid
    }

    /**
     * A null selection counts as an error, but a null availability flag does not. For example,
     * (true, null) gives false and (null, false) gives true.
     */
    private fun hasTimeError(isTimeSelected: Boolean?, isAnyProductUnavailable: Boolean?): Boolean = isTimeSelected != true || isAnyProductUnavailable == true

    /**
     * A failed or null result counts as the minimum not being reached.
     */
    private suspend fun isMinimumOrderValueReached(): Boolean = isMinimumOrderValueReached.execute(IsMinimumOrderValueReached.Parameters(restaurantId)).successValue() == true

    private suspend fun updateFormCardUi() {
        // The order mode result must be a success, or the cast throws.
        val orderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value
        // A missing description is mapped as an empty string rather than skipping the update.
        val checkoutFormDescription = getCheckoutFormDescription.execute().successValue() ?: ""
        mutable(formCard).postValue(checkoutFormUiMapper.mapToUiModel(checkoutFormDescription, orderMode, validationState.isFormValid()))
    }

    private fun updateFullNameValidationUi() {
        updateFormValidationUi(fullNameValidation, validationState.fullNameValidation)
    }

    private fun updateEmailAddressValidationUi() {
        updateFormValidationUi(emailAddressValidation, validationState.emailAddressValidation)
    }

    private fun updatePhoneNumberValidationUi() {
        updateFormValidationUi(phoneNumberValidation, validationState.phoneNumberValidation)
    }

    private fun updateStreetAndHouseNumberValidationUi() {
        updateFormValidationUi(streetAndHouseNumberValidation, validationState.streetAndHouseNumberValidation)
    }

    /**
     * A null postcode validation posts nothing, so the postcode error keeps whatever value it last
     * had.
     */
    private fun updatePostcodeValidationUi() =
        validationState.postcodeValidation?.let {
            updateFormValidationUi(postcodeValidation, it)
        }

    private fun updateCityValidationUi() {
        updateFormValidationUi(cityValidation, validationState.cityValidation)
    }

    /**
     * postValue lets this run off the main thread. If several posts happen before the main thread
     * runs, observers see only the last one.
     */
    private fun updateFormValidationUi(liveData: LiveData<String?>, validationResult: CheckoutFormValidation) {
        mutable(liveData).postValue(validationResult.toErrorMessage())
    }

    fun updatePersonalDetails(
        fullName: String,
        emailAddress: String,
        phoneNumber: String,
        validateName: Boolean = false,
        validateEmail: Boolean = false,
        validatePhoneNumber: Boolean = false
    ) {
        // The update runs asynchronously. With the default flags, the values are stored without
        // running the matching validations.
        launch {
            updatePersonalDetailsAction(
                fullName = fullName,
                emailAddress = emailAddress,
                phoneNumber = phoneNumber,
                validateName = validateName,
                validateEmail = validateEmail,
                validatePhoneNumber = validatePhoneNumber
            )
        }
    }

    fun updateDeliveryAddress(
        userAddressId: String?,
        streetAndHouseNumber: String,
        postcode: String?,
        city: String,
        accessCode: String?,
        apartmentName: String?,
        door: String?,
        entrance: String?,
        flatNumber: String?,
        floor: String?,
        intercom: String?,
        stock: String?,
        companyName: String?,
        validateDeliveryAddress: Boolean = false,
        validateStreetAndHouseNumber: Boolean = false,
        validateCity: Boolean = false
    ) {
        launch {
            updateDeliveryAddressAction(
                userAddressId = userAddressId,
                streetAndHouseNumber = streetAndHouseNumber,
                postcode = postcode,
                city = city,
                accessCode = accessCode,
                apartmentName = apartmentName,
                door = door,
                entrance = entrance,
                flatNumber = flatNumber,
                floor = floor,
                intercom = intercom,
                stock = stock,
                companyName = companyName,
                validateDeliveryAddress = validateDeliveryAddress,
                validateStreetAndHouseNumber = validateStreetAndHouseNumber,
                validateCity = validateCity
            )
        }
    }

    private fun setInitializationErrorVisible(visible: Boolean) {
        mutable(initializationError).postValue(
            if (visible) {
                EmptyStateUiModel(
                    R.drawable.ic_emptystate_error,
                    TextProviderImpl.get("orders", "empty_state", "error_title"),
                    TextProviderImpl.get("takeaway", "general", "connection_error_description"),
                    TextProviderImpl.get("orders", "empty_state", "error_button")
                )
            } else {
                // Posting null removes the error state rather than leaving the last one shown.
                null
            }
        )
    }

    /**
     * A field error is tracked only when it is non-null and differs from the previous one, so
     * repeating the same error is not tracked again.
     */
    private fun trackValidationErrors(oldValidations: CheckoutValidationState, newValidations: CheckoutValidationState) {
        newValidations.streetAndHouseNumberValidation?.takeIf { it != oldValidations.streetAndHouseNumberValidation }?.also {
            trackFormError(it)
        }
        newValidations.postcodeValidation?.takeIf { it != oldValidations.postcodeValidation }?.also {
            trackFormError(it)
        }
        newValidations.cityValidation?.takeIf { it != oldValidations.cityValidation }?.also {
            trackFormError(it)
        }
        newValidations.fullNameValidation?.takeIf { it != oldValidations.fullNameValidation }?.also {
            trackFormError(it)
        }
        newValidations.emailAddressValidation?.takeIf { it != oldValidations.emailAddressValidation }?.also {
            trackFormError(it)
        }
        newValidations.phoneNumberValidation?.takeIf { it != oldValidations.phoneNumberValidation }?.also {
            trackFormError(it)
        }
        // Tracked only on the change from a valid form to an invalid one, not on every invalid
        // update.
        if (!newValidations.isFormValid() && oldValidations.isFormValid()) {
            trackHasSeenFormCardError()
        }

        val oldOrderTimeValid = oldValidations.orderTimeIsValid
        // This is non-null only when the order time was valid before and is now explicitly false.
        // A null new value does not count.
        val orderTimeValidationError = newValidations.orderTimeIsValid.takeIf { oldOrderTimeValid && it == false }
        orderTimeValidationError?.also {
            trackHasSeenOrderTimeCardError()
            trackOrderTimeValidationError()
        }
    }
}
