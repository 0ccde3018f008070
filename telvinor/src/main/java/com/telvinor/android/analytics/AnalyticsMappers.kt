package com.telvinor.android.analytics

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.PaymentMethodType
import java.util.Locale
import javax.inject.Inject

/**
 * The order mode as analytics records the delivery type: "delivery", "pickup", "dine_in".
 */
class AnalyticsDeliveryTypeMapper @Inject constructor() {
    fun map(orderMode: OrderMode): String = orderMode.name.lowercase(Locale.ROOT)
}

/**
 * Whether an event had usable coordinates, as "true" or "false"; 0,0 counts as none.
 */
class AnalyticsCoordinatesMapper @Inject constructor() {
    fun map(hasValidCoordinates: Boolean): String = hasValidCoordinates.toString()

    fun map(latitude: Double?, longitude: Double?): String =
        map(latitude != null && longitude != null && !(latitude == 0.0 && longitude == 0.0))
}

/**
 * How an empty geocoding result was handled: "force_input" or "send_zero".
 */
class AnalyticsEmptyCoordinatesMethodMapper @Inject constructor() {
    fun map(method: String): String = if (method == "force_update") "force_input" else "send_zero"
}

/**
 * A form validation error as "<field>-<error>", null for a valid field.
 */
class AnalyticsFormErrorTypeMapper @Inject constructor() {
    fun mapValidationTypeToAnalyticsFieldAndError(validation: CheckoutFormValidation): String? {
        val (field, error) = when (validation) {
            FullNameValidator.Validation.ERROR_EMPTY -> AnalyticsCheckoutFieldName.NAME to AnalyticsFormErrorType.EMPTY
            EmailAddressValidator.Validation.ERROR_EMPTY -> AnalyticsCheckoutFieldName.EMAIL to AnalyticsFormErrorType.EMPTY
            EmailAddressValidator.Validation.ERROR_INVALID_FORMAT -> AnalyticsCheckoutFieldName.EMAIL to AnalyticsFormErrorType.INVALID
            PhoneNumberValidator.Validation.ERROR_EMPTY -> AnalyticsCheckoutFieldName.PHONE to AnalyticsFormErrorType.EMPTY
            StreetAndHouseNumberValidator.Validation.ERROR_EMPTY -> AnalyticsCheckoutFieldName.ADDRESS to AnalyticsFormErrorType.EMPTY
            StreetAndHouseNumberValidator.Validation.ERROR_NO_HOUSENUMBER -> AnalyticsCheckoutFieldName.ADDRESS to AnalyticsFormErrorType.MISSING_HOUSE_NUMBER
            PostcodeValidator.Validation.ERROR_EMPTY -> AnalyticsCheckoutFieldName.POST_CODE to AnalyticsFormErrorType.EMPTY
            PostcodeValidator.Validation.ERROR_INVALID_FORMAT -> AnalyticsCheckoutFieldName.POST_CODE to AnalyticsFormErrorType.INVALID
            CityValidator.Validation.ERROR_EMPTY -> AnalyticsCheckoutFieldName.CITY to AnalyticsFormErrorType.EMPTY
            else -> return null
        }
        return "$field-$error"
    }
}

/**
 * How far a list was scrolled, in quarters; each depth is reported once until reset.
 */
class AnalyticsListScrollDepthMapper @Inject constructor() {
    enum class ScrollDepth(val percentage: Int, var fired: Boolean = false) {
        INVALID(0), FIRST(25), SECOND(50), THIRD(75), FORTH(100)
    }

    fun mapToDomain(lastVisibleItem: Int, itemCount: Int): ScrollDepth {
        if (itemCount <= 0) return ScrollDepth.INVALID
        val percentage = (lastVisibleItem + 1) * 100 / itemCount
        return ScrollDepth.values().last { it.percentage <= percentage }
    }
}

/**
 * A payment method id as analytics names it, e.g. "ideal" for 3.
 */
class AnalyticsPaymentMethodMapper @Inject constructor() {
    fun map(paymentMethodId: Any): AnalyticsPaymentMethod {
        val id = paymentMethodId.toString()
        val type = id.toIntOrNull()?.let { PaymentMethodType.getValue(it) }
        return AnalyticsPaymentMethod(if (type == null || type == PaymentMethodType.UNSUPPORTED) id else type.name.lowercase(Locale.ROOT))
    }
}

/**
 * The allowance reference of an order paid with Takeaway Pay, none otherwise.
 */
class AnalyticsTakeawayPayReferenceNumberMapper @Inject constructor() {
    fun map(hasAllowance: Boolean, reference: String) = AnalyticsTakeawayPayReferenceNumber(reference.takeIf { hasAllowance && it.isNotEmpty() })
}

/**
 * V2 is the list with restaurant photos, V1 the one without.
 */
class AnalyticsRestaurantListTypeMapper @Inject constructor() {
    fun map(isPhotographyEnabled: Boolean) = if (isPhotographyEnabled) AnalyticsRestaurantListType.V2 else AnalyticsRestaurantListType.V1
}

/**
 * The photo shown on the restaurant's card, none on the list without photos.
 */
class AnalyticsPhotoPathMapper @Inject constructor() {
    fun map(restaurantListType: AnalyticsRestaurantListType, headerImageUrl: String?): String =
        if (restaurantListType == AnalyticsRestaurantListType.V2) headerImageUrl.orEmpty() else ""
}
