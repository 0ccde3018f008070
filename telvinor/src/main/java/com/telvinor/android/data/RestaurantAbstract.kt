/*
 * Base model for a restaurant's listing data, serializable through java.io.Serializable with the
 * @Transient fields left out. Delivery and pickup details live in two DeliveryType objects. The
 * mode-based accessors pick between them with orderingMode 1 for delivery and 3 for pickup, and
 * treat any other value as closed or absent. The setters of those two objects carry the previous
 * order-ahead time over when a replacement lacks one, so opening-time lookups keep a value after
 * the details are replaced. Storage keys and display addresses are derived from the id, polygon
 * status and address fields.
 */
package com.telvinor.android.data

import android.util.SparseArray
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import java.io.Serializable
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import com.telvinor.android.deprecateddata.Rating
import com.telvinor.android.repositories.payment.PaymentMethod

abstract class RestaurantAbstract : Serializable {
    enum class PolygonStatus {
        NO_POLYGON, POLYGON_DELIVERY, POLYGON_NO_DELIVERY, POLYGON_NO_COORDINATES, POLYGON_DIFFERENT_ID, UNKNOWN_ERROR
    }

    @Transient
    var pickUpInfo: DeliveryType? = null
        set(pickUpInfo) {
            // The old value is read before assignment so its order-ahead time survives: if it held
            // "10:00:00" and the new object's is null or empty, the new object is changed in place
            // to hold "10:00:00". Assigning null clears the field and copies nothing.
            val oldOrderAhead = if (field != null) field!!.orderAhead else null
            field = pickUpInfo
            if (pickUpInfo != null && (pickUpInfo.orderAhead == null || pickUpInfo.orderAhead.isNullOrEmpty()) && oldOrderAhead != null) {
                field!!.orderAhead = oldOrderAhead
            }
        }

    @Transient
    var deliverInfo: DeliveryType? = null
        set(deliverInfo) {
            // Same carry-over of the order-ahead time as in pickUpInfo's setter.
            val oldOrderAhead  = if (field != null) field!!.orderAhead  else null
            field = deliverInfo
            if (deliverInfo != null && (deliverInfo.orderAhead == null || deliverInfo.orderAhead.isNullOrEmpty()) && oldOrderAhead != null) {
                field!!.orderAhead = oldOrderAhead
            }
        }
    @Transient
    var hasDiscounts: Boolean = false

    /**
     * Must be assigned before getStorageIdentifier runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    lateinit var name: String
    var isNew: Boolean = false
    var foodTracker: Boolean = false //Chain of Food Tracker participant
    var distance: Double = 0.0 //Distance from shopper
    var street: String? = null //Restaurant address line 1
    var houseNumber: String? = null //Restaurant address line 1b
    var postcode: String? = null
    var city: String? = null
    var information: String? = null //Restaurant information
    var rating: String? = null //Restaurant average rating
    var openingTime: String? = null //Restaurant opening times
    var deliveryTime: String? = null //Restaurant delivery time
    @Transient
    var orderMethods: String? = null //Restaurant order methods
    @Transient
    var kitchens: ArrayList<String>? = null //Restaurant kitchens
    @Transient
    var subKitchens: ArrayList<String>? = null //Restaurant sub-kitchens
    @Transient
    var sortingValues: SparseArray<String>? = null //Restaurant's sorting values
    var logoUrl: String? = null //Restaurant logo image URL
    var cacheKey: String? = null
    var grade: String = ""
    var numOfRatings: String = ""
    var reviews: ArrayList<RestaurantReviewItem> = ArrayList()
    var minimumAmount: BigDecimal = BigDecimal.ZERO
    var latitude: String = ""
    var longitude: String = ""
    var isTip: Boolean = false//Restaurants that offer Tip service
    var branchName: String? = null //Restaurants branch name
    var vietnamDistrict: String? = null
    /**
     * The default NO_POLYGON makes getStorageIdentifier return the bare id.
     */
    var polygonStatus: PolygonStatus = PolygonStatus.NO_POLYGON

    @Transient
    var paymentMethods: ArrayList<PaymentMethod> = ArrayList()
    @Transient
    var ratings: ArrayList<Rating> = ArrayList()

    companion object {
        // Status codes stored in DeliveryType.openClosed; getOpenClosed falls back to CLOSED.
        const val OPEN = "1"
        const val CLOSED = "0"
        const val PREORDER = "2"
    }

    fun setOpenClosed(openclosed: String, orderingMode: Int) {
        // Only modes 1 and 3 are handled; any other mode, or a missing DeliveryType for the mode,
        // makes the call do nothing.
        when (orderingMode) {
            1 -> if (deliverInfo != null) {
                deliverInfo!!.openClosed = openclosed
            }
            3 -> if (pickUpInfo != null) {
                pickUpInfo!!.openClosed = openclosed
            }
        }
    }

    fun getOpenClosed(orderingMode: Int): String? {
        return if (orderingMode == 1) {
            // An unset DeliveryType reads as CLOSED rather than null, though a set one may still
            // hold null.
            if (deliverInfo != null) deliverInfo!!.openClosed else CLOSED
        } else if (orderingMode == 3) {
            if (pickUpInfo != null) pickUpInfo!!.openClosed else CLOSED
        } else {
            CLOSED
        }
    }

    /**
     * Order-ahead time for the given ordering mode
     */
    fun getOpeningTime(orderingMode: Int): String? {
        // Null comes back both for an unknown mode and when the matching details, or their
        // order-ahead time, are unset.
        return when (orderingMode) {
            1 -> if (deliverInfo != null)  deliverInfo!!.orderAhead else null
            3 -> if (pickUpInfo != null)  pickUpInfo!!.orderAhead  else null
            else -> null
        }
    }

    fun setOpeningTime(openingTime: String, orderingMode: Int) {
        when (orderingMode) {
            1 -> if (deliverInfo != null) {
                deliverInfo!!.orderAhead  = openingTime
            }
            3 -> if (pickUpInfo != null) {
                pickUpInfo!!.orderAhead  = openingTime
            }
        }
    }

    fun getFormattedOpeningTime(orderingMode: Int): String {
        val inputDate = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val outputDate = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // Trims seconds, turning "09:30:00" into "09:30"; a missing time or one that fails to
        // parse gives an empty string instead of an exception.
        val openingTime = getOpeningTime(orderingMode) ?: return ""
        return try {
            outputDate.format(inputDate.parse(openingTime))
        } catch (e: ParseException) {
            ""
        }
    }

    /*
    Returns unique identifier of restaurants; a polygon restaurant's is its id with the suffix "_POLYGON".
     */
    fun getStorageIdentifier(): String {
        // Every status except NO_POLYGON, error states included, takes the suffix.
        if (polygonStatus != PolygonStatus.NO_POLYGON) {
            // For example, id "42" with POLYGON_DELIVERY gives "42_POLYGON", a different key from
            // the plain "42".
            return id + "_POLYGON"
        }
        return id
    }

    /*
    The order of house number and street depends on the country passed as parameter.
     */
    fun getFormattedAddress(country: Country, includePostcodeAndCity: Boolean): String {
        var address = ""
        // UK and FR put the house number first, and every other country puts the street first. A
        // space goes in only when both parts are non-empty, so street "Main St" and number "12"
        // give "12 Main St" or "Main St 12", and an empty part leaves just the other.
        var isAddressConjuction = country.countryInternalCode == Country.COUNTRYCODE_UK || country.countryInternalCode == Country.COUNTRYCODE_FR
        if (isAddressConjuction) {
            //In some countries we want address to be a bit different
            if (houseNumber != null && houseNumber!!.isNotEmpty()) {
                address += houseNumber
            }
            if (street != null) {
                if (street!!.isNotEmpty() && address.isNotEmpty()) {
                    address += " "
                }
                address += street
            }
        } else {
            if (street != null && street!!.isNotEmpty()) {
                address += street
            }
            if (houseNumber != null) {
                if (houseNumber!!.isNotEmpty() && address.isNotEmpty()) {
                    address += " "
                }
                address += houseNumber
            }
        }

        //Append postcode and city.
        if (includePostcodeAndCity && address.isNotEmpty()) {
            if (postcode != null && postcode!!.isNotEmpty()) {
                address = "$address, $postcode"
                address = if (address.isNotEmpty() && city != null) "$address $city" else address
            }
        }
        return address
    }
}
