/*
 * Copies a restaurant list, one chosen restaurant, a location and an order mode into the shared
 * Dataset read by older code. All the work runs in the constructor: optional injection first, then
 * the list, then the chosen item converted to RestaurantDetails, then coordinates and postcode,
 * and finally the order mode's type. The conversion maps fields one by one, turning numbers into
 * strings and building delivery and pickup DeliveryInfo objects.
 */
package com.telvinor.android.bridges.restaurants

import android.util.SparseArray

import com.telvinor.android.data.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.deprecateddata.DeliveryCosts
import com.telvinor.android.deprecateddata.DeliveryInfo
import com.telvinor.android.deprecateddata.RestaurantAbstract
import com.telvinor.android.deprecateddata.RestaurantDetails
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.payment.PaymentMethod
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

import java.math.BigDecimal

class BackwardsRestaurantsBridge(
    private val dataset: Dataset,
    currentLocation: RestaurantListLocation,
    restaurants: RestaurantList,
    currentRestaurant: RestaurantListItem,
    orderMode: OrderMode
) {

    init {
        // Injection is skipped when no bridge component is available, and the Dataset writes below
        // still run.
        TakeawayApplication.getBridgeComponent()?.inject(this)
        dataset.restaurantList = restaurants
        bridgeCurrentRestaurant(currentRestaurant)

        bridgeCurrentLocation(currentLocation)

        dataset.orderingMode = orderMode.type
    }

    private fun bridgeCurrentRestaurant(currentRestaurant: RestaurantListItem) {
        dataset.currentRestaurant = convertRestaurantDetails(currentRestaurant)
    }

    private fun bridgeCurrentLocation(location: RestaurantListLocation) {
        // Missing coordinates fall back to 0.0, so a location with no latitude yields
        // selectedLatitude 0.0 rather than null.
        dataset.selectedLatitude = location.latitude ?: 0.0
        dataset.selectedLongitude = location.longitude ?: 0.0
        dataset.currentPostcode = location.postcode
    }

    private fun convertRestaurantDetails(r: RestaurantListItem): RestaurantDetails {
        val out = RestaurantDetails()
        out.id = r.id
        out.name = r.name
        out.branchName = r.franchise
        out.logoUrl = r.logoImageUrl
        // Rating and rating count are stored as strings; for example, a rating of 4.5 becomes
        // "4.5".
        out.grade = r.rating.toString()
        out.numOfRatings = r.ratingCount.toString()
        out.tip = r.isTip
        out.isNew = r.isNew
        out.hasDiscounts = r.hasDiscounts
        // The polygon status type is used as an index into PolygonStatus.values(), so it must lie
        // between 0 and the enum's size minus one.
        out.polygonStatus = RestaurantAbstract.PolygonStatus.values()[r.polygonStatus.type]
        out.foodTracker = r.hasFoodTracker
        out.distance = r.distance
        val sortingValues = SparseArray<String>()
        r.sortingValues.entries.forEach { (key, value) ->
            sortingValues.put(key.type, value.toString())
        }
        out.cacheKey = r.cacheKey
        // Payment methods are set only when the item lists some, and each entry becomes a
        // PaymentMethod whose id is its string form; for example, 3 becomes "3".
        if (r.paymentMethods.isNotEmpty()) {
            val paymentMethods = mutableListOf<PaymentMethod>()
            r.paymentMethods.forEach { i ->
                val paymentMethod = PaymentMethod()
                paymentMethod.id = i.toString()
                paymentMethods.add(paymentMethod)
            }
            out.paymentMethods = paymentMethods
        }

        out.ratings = mutableListOf()

        // Handle minimum order
        out.minimumAmount = r.minimumOrderCosts

        // Handle delivery costs
        val deliveryCosts = DeliveryCosts()
        // A single band from 0 to 0 carries the minimum delivery costs as its cost.
        deliveryCosts.costs = r.minimumDeliveryCosts
        deliveryCosts.from = BigDecimal.ZERO
        deliveryCosts.to = BigDecimal.ZERO
        out.deliveryCosts = arrayListOf(deliveryCosts)

        // Handle delivery info
        out.deliverInfo = DeliveryInfo().also { info ->
            info.openClosed = r.deliveryOpeningStatus?.status.toString()
            // A null opening status produces the text "null" in openClosed, because toString is
            // called on the nullable result.
            info.orderAhead = r.deliveryOpeningTime
        }

        // Handle pickup info
        out.pickUpInfo = DeliveryInfo().also { info ->
            info.openClosed = r.pickupOpeningStatus?.status.toString()
            info.orderAhead = r.pickupOpeningTime
        }

        // Handle address
        out.city = r.address.city
        out.street = r.address.street
        // The postcode is taken from the address id.
        out.postcode = r.address.id
        out.latitude = r.address.latitude.toString()
        out.longitude = r.address.longitude.toString()

        // Handle order modes
        out.orderMethods = r.orderMode.type.toString()

        return out
    }
}
