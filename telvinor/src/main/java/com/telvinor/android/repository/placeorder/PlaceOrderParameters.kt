/*
 * Carries every input of an order request: who orders, where and when, what is ordered, how it is
 * paid, and the country, language and app identifiers of the request. As a data class it gets
 * value equality and copy, so a caller can change one field, such as forceDuplicateOrder, and keep
 * the rest.
 */
package com.telvinor.android.repository.placeorder

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.user.User
import java.math.BigDecimal

/**
 * Everything the order request sends.
 */
data class PlaceOrderParameters(
    val restaurantId: String,
    val personalDetails: PersonalDetails,
    val deliveryAddress: DeliveryAddress,
    val orderTime: String,
    val deliveryNote: DeliveryNote?,
    val optinToNewsletter: Boolean,
    val orderedProducts: List<OrderedProduct>,
    val country: Country,
    val language: Language,
    val clientId: String?,
    val cashComposition: PaymentComposition,
    val uniqueId: String?,
    val destinationLatitude: Double?,
    val destinationLongitude: Double?,
    val destinationGooglePlaceId: String?,
    val deliveryAreaId: String,
    val applicationId: String,
    val user: User,
    val recurringPaymentPassword: String?,
    val orderMode: OrderMode,
    val recurringPaymentStatus: RecurringPaymentStatus,
    val usedAllowance: BigDecimal,
    val allowanceVerificationToken: String?,
    val productAgeRestrictions: List<ProductAgeRestrictionDomainModel>,
    val googlePayRequestData: GooglePayRequestDomainModel?,
    val forceDuplicateOrder: Boolean
) {
    /**
     * Three states for the recurring payment choice; an order request takes exactly one of them.
     */
    enum class RecurringPaymentStatus {
        NONE,
        SAVE_CREDENTIALS,
        USE_SAVED_CREDENTIALS
    }

    /**
     * One ordered line: a size id, its selected choice ids, and an optional remark that may be
     * null.
     */
    data class OrderedProduct(val sizeId: String, val choiceIds: List<String>, val remark: String?)
}
