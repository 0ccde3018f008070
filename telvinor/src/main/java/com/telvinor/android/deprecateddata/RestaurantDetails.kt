package com.telvinor.android.deprecateddata

import com.telvinor.android.repositories.payment.PaymentMethod

/**
 * A restaurant with what its menu card adds: costs per postcode area, payment methods, reviews
 * and the imprint.
 */
class RestaurantDetails : RestaurantAbstract() {
    var information: String? = null
    var slogan: String? = null
    var headerImage: String? = null
    var owner: String? = null
    var colophonStreet: String? = null
    var colophonHouseNumber: String? = null
    var colophonPostcode: String? = null
    var colophonCity: String? = null
    var commercialRegister: String? = null
    var registrationNumber: String? = null
    var vatNumber: String? = null
    var deliveryCosts: List<DeliveryCosts> = emptyList()
    var postcodeCosts: List<PostcodeArea> = emptyList()
    var paymentMethods: List<PaymentMethod> = emptyList()
    var ratings: MutableList<Rating> = mutableListOf()
}
