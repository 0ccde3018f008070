/*
 * Holds one address as mutable properties, so a caller can create an empty instance and set fields
 * one at a time.
 */
package com.telvinor.android.requests.result

/**
 * addressId, street and city default to empty strings and can never be null, while every other
 * field starts as null until it is set.
 */
data class XMLUserLoginRequestAddressResult(
   var  addressId: String="",
    var street: String="",
    var city: String="",
    var houseNumber: String?=null,
    var postcode: String?=null,
    var deliveryAreaId: String?=null,
    var deliveryAreaName: String?=null,
    var phoneNumber: String?=null,
    var companyName: String?=null,
    var entrance: String?=null,
    var stock: String?=null,
    var door: String?=null,
    var flatNumber: String?=null,
    var accessCode: String?=null,
    var floor: String?=null,
    var apartmentName: String?=null,
    var intercom: String?=null
)
