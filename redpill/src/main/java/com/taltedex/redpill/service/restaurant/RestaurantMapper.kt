/*
 * Converts the backend restaurant model into the app's Restaurant model through extension
 * functions. DowantRestaurant.transform() is the entry point: it fills a new Restaurant field by
 * field and hands each nested object to a smaller converter below. Missing nullable input becomes
 * an empty string, an empty list, 0.0, a default object or a fallback status instead of null. Two
 * exceptions can stay null: the delivery fee, when there is no delivery, and the delivery time
 * estimation. The menu is set only when all four required menu collections are present.
 */
package com.taltedex.redpill.service.restaurant

import com.taltedex.redpill.backend.model.dowant.newrestaurant.Availability
import com.taltedex.redpill.backend.model.dowant.newrestaurant.AvailabilityStatus
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Delivery
import com.taltedex.redpill.backend.model.dowant.newrestaurant.DeliveryStatus
import com.taltedex.redpill.backend.model.dowant.newrestaurant.DowantDeliveryTimeEstimation
import com.taltedex.redpill.backend.model.dowant.newrestaurant.DowantRestaurant
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Offer
import com.taltedex.redpill.backend.model.dowant.newrestaurant.PaymentType
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Rating
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.restaurant.AvailabilityRange
import com.taltedex.redpill.model.restaurant.DeliveryFee
import com.taltedex.redpill.model.restaurant.DeliveryTimeEstimation
import com.taltedex.redpill.model.restaurant.Discount
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantOffer
import com.taltedex.redpill.model.restaurant.RestaurantRating
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Address as DowantAddress
import com.taltedex.redpill.backend.model.dowant.newrestaurant.DeliveryFee as DowantDeliveryFee
import com.taltedex.redpill.backend.model.dowant.newrestaurant.Discount as DowantDiscount

fun DowantRestaurant.transform(): Restaurant {
    val restaurant = Restaurant()
    restaurant.id = id
    restaurant.backgroundImage = backgroundImage.orEmpty()
    restaurant.name = info?.name.orEmpty()
    restaurant.logoUri = info?.logoUri.orEmpty()
    restaurant.categories = info?.categoryGroups.orEmpty()
    restaurant.tags = info?.tags.orEmpty()
    restaurant.availabilityStatus = info?.availabilityStatus.toStatus()
    restaurant.paymentMethods = paymentMethods.transformPaymentMethods()
    restaurant.openingTimes = openingTimes.transform()
    restaurant.preorderTimes = preOrderingTimes.transform()
    // A missing timezone falls back to "Europe/Berlin", so the Restaurant always carries a zone
    // id.
    restaurant.timezone = timezone ?: "Europe/Berlin"
    restaurant.distance = distance ?: 0.0
    restaurant.minOrderValue = minimumOrderValue ?: 0.0
    // setDelivery assigns deliveryStatus and deliveryFee together, so a null delivery gives
    // CANNOT_DELIVER and a null fee.
    restaurant.setDelivery(delivery)
    restaurant.rating = rating.transform()
    restaurant.address = address.transform()
    restaurant.chainId = info?.chainId.orEmpty()
    restaurant.chainName = info?.chainName.orEmpty()
    restaurant.companyName = general?.companyName.orEmpty()
    restaurant.companyEmail = general?.companyEmail.orEmpty()
    restaurant.owner = general?.owner.orEmpty()
    restaurant.managingDirectors = general?.managingDirectors.orEmpty()
    restaurant.faxNumber = general?.faxNumber.orEmpty()
    restaurant.taxNumber = general?.taxNumber.orEmpty()
    restaurant.invoiceAddress = general?.invoiceAddress.orEmpty()
    restaurant.registrationNumber = general?.registrationNumber.orEmpty()
    restaurant.registrationCourt = general?.registrationCourt.orEmpty()
    restaurant.description = general?.description.orEmpty()
    restaurant.offers = offers.transformOffers()

    // setMenu runs only when sections, items, selections and options are all non-null; otherwise
    // the menu keeps the Restaurant default. popularItems and signatureDishes are passed through
    // unchecked.
    if (sections != null && items != null && selections != null && options != null) {
        restaurant.setMenu(sections, items, selections, options, popularItems, signatureDishes)
    }

    restaurant.deliveryTimeEstimation = deliveryTimeEstimation.transform()

    return restaurant
}

/**
 * Compares the raw string for exact equality with each AvailabilityStatus value and takes the
 * first match. A null receiver or any string that matches no value gives CANNOT_ORDER.
 */
fun String?.toStatus(): AvailabilityStatus = AvailabilityStatus
    .values()
    .firstOrNull { this == it.value }
    ?: AvailabilityStatus.CANNOT_ORDER

/**
 * Payment type ids that PaymentMethod.find cannot resolve are dropped silently. A null list gives
 * an empty list.
 */
fun List<PaymentType>?.transformPaymentMethods(): List<PaymentMethod> = this
    ?.mapNotNull { PaymentMethod.find(it.id) }
    .orEmpty()

/**
 * Keeps the order of the source ranges. A null list becomes an empty list, so callers never see
 * null.
 */
fun List<Availability>?.transform(): List<AvailabilityRange> = this
    ?.map { it.transform() }
    ?: emptyList()

/**
 * Copies start and end unchanged, with no check that start comes before end.
 */
fun Availability.transform(): AvailabilityRange {
    val availabilityRange = AvailabilityRange()
    availabilityRange.start = start
    availabilityRange.end = end
    return availabilityRange
}

/**
 * The fee is converted only inside the non-null branch, because delivery.fee cannot be read
 * without a delivery.
 */
fun Restaurant.setDelivery(delivery: Delivery?) {
    if (delivery != null) {
        deliveryStatus = delivery.status.toDeliveryStatus()
        deliveryFee = delivery.fee.transform()
    } else {
        deliveryStatus = DeliveryStatus.CANNOT_DELIVER
        deliveryFee = null
    }
}

/**
 * Uses the same exact-match lookup as toStatus, but the receiver is non-null. A status that
 * matches no entry becomes CANNOT_DELIVER.
 */
fun String.toDeliveryStatus(): DeliveryStatus = DeliveryStatus
    .values()
    .firstOrNull { this == it.value }
    ?: DeliveryStatus.CANNOT_DELIVER

fun DowantDeliveryFee.transform(): DeliveryFee {
    val deliveryFee = DeliveryFee()
    deliveryFee.threshold = threshold
    deliveryFee.amount = amount
    deliveryFee.applyAlways = applyAlways
    return deliveryFee
}

/**
 * A null rating is replaced by a default Rating(). The result is therefore always a
 * RestaurantRating filled with that object's default values.
 */
fun Rating?.transform(): RestaurantRating {
    val rating = this ?: Rating()
    val restaurantRating = RestaurantRating()
    restaurantRating.average = rating.average
    restaurantRating.star1 = rating.star1
    restaurantRating.star2 = rating.star2
    restaurantRating.star3 = rating.star3
    restaurantRating.star4 = rating.star4
    restaurantRating.star5 = rating.star5
    return restaurantRating
}

/**
 * A null address is replaced by a default DowantAddress(), so the caller always gets an Address
 * object.
 */
fun DowantAddress?.transform(): Address {
    val dowantAddress = this ?: DowantAddress()
    val address = Address()
    address.streetName = dowantAddress.streetName
    address.streetNumber = dowantAddress.streetNumber
    address.zipCode = dowantAddress.zipCode
    address.city = dowantAddress.city
    address.district = dowantAddress.district
    address.country = dowantAddress.country
    address.phone = dowantAddress.phone
    address.latitude = dowantAddress.latitude
    address.longitude = dowantAddress.longitude
    return address
}

/**
 * Each map key becomes the offer id. The resulting list follows the map's iteration order.
 */
fun Map<String, Offer>?.transformOffers(): List<RestaurantOffer> = this
    .orEmpty()
    .map { (id, offer) ->
        val restaurantOffer = RestaurantOffer()
        restaurantOffer.id = id
        restaurantOffer.title = offer.title
        restaurantOffer.description = offer.description
        restaurantOffer.discount = offer.discount.transform()
        // Only the first availability range of an offer is kept. An offer with no ranges, or a
        // null list, gets a default AvailabilityRange.
        restaurantOffer.availability = offer.availability.transform().firstOrNull() ?: AvailabilityRange()
        restaurantOffer.category = offer.category
        restaurantOffer
    }

fun DowantDiscount.transform(): Discount {
    val discount = Discount()
    discount.type = type
    discount.value = value.toDouble()
    return discount
}

/**
 * A null estimation stays null, unlike rating and address, which fall back to default objects.
 */
fun DowantDeliveryTimeEstimation?.transform(): DeliveryTimeEstimation? = this
    ?.let { DeliveryTimeEstimation(it.min, it.max, it.algorithmToken) }
