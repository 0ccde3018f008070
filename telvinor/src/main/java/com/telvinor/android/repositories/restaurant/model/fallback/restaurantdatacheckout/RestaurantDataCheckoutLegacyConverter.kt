/*
 * Maps a legacy checkout restaurant model into the domain Restaurant. Delivery and pickup times,
 * with their exception times, are bundled into an Availability. Payment entries are split into a
 * list of ids and an id-to-TransactionCost map, and the Scoober flag becomes a DeliveryType.
 * Opening statuses are applied after construction through updateOpeningStatus, so the returned
 * object already carries them.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.time.Availability
import java.text.ParseException
import javax.inject.Inject

class RestaurantDataCheckoutLegacyConverter @Inject constructor() {

    /**
     * Declared to throw ParseException. Nothing here catches exceptions, so any such failure from
     * the calls made below reaches the caller unchanged.
     */
    @Throws(ParseException::class)
    fun convertRestaurant(restaurantLegacy: RestaurantDataCheckoutLegacy): Restaurant {
        val availability =
            Availability(
                deliveryTimes = restaurantLegacy.deliveryTimes,
                deliveryExceptionTimes = restaurantLegacy.deliveryExceptionTimes,
                pickupTimes = restaurantLegacy.pickupTimes,
                pickupExceptionTimes = restaurantLegacy.pickupExceptionTimes
            )

        // Only an isScooberRestaurant value of exactly 1 selects SCOOBER; 0 or any other number
        // falls back to MARKETPLACE.
        val restaurant = Restaurant(
            id = restaurantLegacy.id,
            orderMode = restaurantLegacy.orderMode,
            name = restaurantLegacy.name,
            franchise = restaurantLegacy.franchise,
            restaurantInfo = restaurantLegacy.restaurantInfo,
            contactPhoneNumber = restaurantLegacy.phoneNumber,
            rating = restaurantLegacy.rating,
            ratingCount = restaurantLegacy.ratingCount,
            address = restaurantLegacy.address,
            logoImageUrl = restaurantLegacy.logoImageUrl,
            headerImageUrl = restaurantLegacy.headerImageUrl,
            deliveryAreas = restaurantLegacy.deliveryAreas,
            availability = availability,
            paymentMethodsIds = restaurantLegacy.restaurantPaymentsDataModel.map {
                it.id
            },
            transactionCosts = restaurantLegacy.restaurantPaymentsDataModel.mapNotNull {
                // TransactionCost.create may return null; mapNotNull then drops that payment from
                // the cost map while its id stays in paymentMethodsIds. For example, three
                // payments with one null cost give three ids but only two map entries.
                val transactionCost = TransactionCost.create(it.transactionFixed, it.transactionPercentage)
                transactionCost?.let { cost -> Pair(it.id, cost) }
            }.toMap(),
            allowsTipping = restaurantLegacy.allowsTipping,
            polygonStatus = restaurantLegacy.polygonStatus,
            distance = restaurantLegacy.distance,
            hasFoodTracker = restaurantLegacy.hasFoodTracker,
            isOnline = restaurantLegacy.isOnline,
            tipDistributionPolicy = restaurantLegacy.tipDistributionPolicy,
            isProductNoteEnabled = restaurantLegacy.isProductNoteEnabled,
            smileyRatingId = restaurantLegacy.smileyId,
            deliveryType = if (restaurantLegacy.isScooberRestaurant == 1) DeliveryType.SCOOBER else DeliveryType.MARKETPLACE,
            hasStampCard = restaurantLegacy.hasStampCards,
            partnerType = restaurantLegacy.partnerType,
            email = restaurantLegacy.email
        )

        // Opening statuses are not constructor arguments, so they must be set on the built object
        // before it is returned.
        restaurant.updateOpeningStatus(
            deliveryOpeningStatus = restaurantLegacy.deliveryOpeningStatus,
            pickupOpeningStatus = restaurantLegacy.pickupOpeningStatus
        )
        return restaurant
    }
}
