/*
 * Converts restaurant records from the dowant backend model into the app's Restaurant model, in
 * one direction only. from() returns an RxJava Func1 that copies top-level fields and the optional
 * general block, and hands lists, the address and the availability status to private helpers. to()
 * always throws. The translator holds no state, so one instance can serve any number of mappings.
 */
package com.taltedex.redpill.backend.translator.dowant

import com.taltedex.redpill.backend.model.dowant.address.DowantAddress
import com.taltedex.redpill.backend.model.dowant.newrestaurant.AvailabilityStatus
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantPaymentMethod
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant
import com.taltedex.redpill.backend.model.dowant.restaurant.General
import com.taltedex.redpill.backend.model.dowant.restaurant.OpeningTime
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.restaurant.AvailabilityRange
import com.taltedex.redpill.model.restaurant.Menu
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantOffer
import com.taltedex.redpill.service.restaurant.transform

import rx.functions.Func1

class RestaurantTranslator : Translator<DowantRestaurant, Restaurant> {

    override fun from(): Func1<DowantRestaurant, Restaurant> = Func1 { dowantRestaurant ->
        Restaurant().apply {
            distance = dowantRestaurant.distance
            backgroundImage = dowantRestaurant.backgroundImage
            // A null opening-time list stays null rather than becoming an empty list;
            // preorderTimes below follows the same rule.
            openingTimes = dowantRestaurant.openingTimes?.let { toAvailabilityRanges(it) }
            rating = dowantRestaurant.rating
            menu = dowantRestaurant.menu?.let(::Menu)
            id = dowantRestaurant.id
            preorderTimes = dowantRestaurant.preorderTimes?.let { toAvailabilityRanges(it) }
            paymentMethods = dowantRestaurant.paymentMethods?.let { toPaymentMethods(it) }
            offers = dowantRestaurant.offers?.map { RestaurantOffer(it) }
            // Qualified with the translator label because inside apply the implicit receiver is
            // the Restaurant being built.
            address = this@RestaurantTranslator.translateDowantAddress(dowantRestaurant.address)
            minOrderValue = dowantRestaurant.minOrderValue
            timezone = dowantRestaurant.timezone
            // Only the first delivery fee is kept; a null or empty list yields null.
            deliveryFee = dowantRestaurant.deliveryFees?.firstOrNull()
            // When general is null, nothing in this block is assigned, and those fields keep
            // Restaurant's defaults, including availabilityStatus.
            dowantRestaurant.general?.let { general ->
                owner = general.owner
                managingDirectors = general.managingDirectors
                // A null chainId becomes an empty string, and a present one is stored in string
                // form, e.g. 42 becomes "42".
                chainId = general.chainId?.toString().orEmpty()
                companyName = general.companyName
                companyEmail = general.companyEmail
                faxNumber = general.faxNumber
                registrationCourt = general.registrationCourt
                registrationNumber = general.registrationNumber
                logoUri = general.logoUri
                availabilityStatus = extractStatus(general)
                description = general.description
                tags = general.tags
                categories = general.categories
                name = general.name
                chainName = general.chainName
                invoiceAddress = general.invoiceAddress
            }
            deliveryTimeEstimation = dowantRestaurant.deliveryTimeEstimation.transform()
        }
    }

    /**
     * Declared to return Nothing, so every call throws and Restaurant objects cannot be mapped
     * back to the dowant model.
     */
    override fun to(): Nothing = throw UnsupportedOperationException("This operation is currently not supported")

    // region private

    private fun toAvailabilityRanges(dowantOpeningTimes: List<OpeningTime>): List<AvailabilityRange>
            = dowantOpeningTimes.map { dowantOpeningTime ->
                AvailabilityRange().apply {
                    start = dowantOpeningTime.start
                    end = dowantOpeningTime.end
                    // Every range gets day 0; only start and end come from the source entry.
                    day = 0
                }
            }

    private fun toPaymentMethods(dowantPaymentMethods: List<DowantPaymentMethod>): List<PaymentMethod>
            = dowantPaymentMethods.map { PaymentMethod.find(it.id) }.filterNotNull()

    private fun translateDowantAddress(dowantAddress: DowantAddress?) : Address? {
        // A missing address maps to null. Otherwise location and phone fields are copied, while
        // ids, uris, name, comments, label, company and similar fields are set to empty strings.
        return if(dowantAddress != null){
            Address().apply {
                userUri = ""
                userId = ""
                uriSearch = ""
                uri = ""
                id = ""

                citySlug = dowantAddress.citySlug
                city = dowantAddress.city
                name = ""
                lastName = ""
                door = ""
                streetNumber = dowantAddress.streetNumber
                district = dowantAddress.district
                zipCodeSlug = dowantAddress.zipCodeSlug
                country = dowantAddress.country
                streetName = dowantAddress.streetName
                zipCode = dowantAddress.zipCode
                comments = ""
                districtSlug = dowantAddress.districtSlug
                phone = dowantAddress.phone
                longitude = dowantAddress.longitude
                latitude = dowantAddress.latitude

                label = ""
                company = ""
                etage = ""
            }
        }else{
            null
        }
    }

    /**
     * Ordering needs reachable to be exactly true and both flags non-null; the later branches rely
     * on this, so their !! never throw. Example: reachable true, open false and openForPreorder
     * true give PREORDER_ONLY; both flags false fall to else and give CANNOT_ORDER.
     */
    private fun extractStatus(general: General): AvailabilityStatus = when {
        general.reachable != true || general.open == null || general.openForPreorder == null -> AvailabilityStatus.CANNOT_ORDER
        general.open!! && general.openForPreorder!! -> AvailabilityStatus.OPEN_FOR_ALL
        general.open!! && !general.openForPreorder!! -> AvailabilityStatus.ORDER_ONLY
        !general.open!! && general.openForPreorder!! -> AvailabilityStatus.PREORDER_ONLY
        else -> AvailabilityStatus.CANNOT_ORDER
    }

    // endregion private
}
