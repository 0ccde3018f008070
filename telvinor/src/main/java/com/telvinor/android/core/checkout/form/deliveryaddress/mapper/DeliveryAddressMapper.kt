package com.telvinor.android.core.checkout.form.deliveryaddress.mapper

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressDataModel
import javax.inject.Inject

/**
 * Converts the stored checkout address; the optional address fields travel in the extras map under
 * their field names.
 */
class DeliveryAddressMapper @Inject constructor(addressFormatter: AddressFormatter) {

    /**
     * Inside with, each get is a lookup in the extras map, so a key missing from the map yields
     * null for that field. The postcode is wrapped in Postcode only when the data model has one.
     */
    fun toDomainModel(address: DeliveryAddressDataModel): DeliveryAddress = with(address.extras) {
        DeliveryAddress(
            userAddressId = get(USER_ADDRESS_ID),
            streetAndHouseNumber = StreetAndHouseNumber(address.streetAndHouseNumber),
            postcode = address.postcode?.let(::Postcode),
            city = City(address.city),
            accessCode = get(ACCESS_CODE),
            apartmentName = get(APARTMENT_NAME),
            door = get(DOOR),
            entrance = get(ENTRANCE),
            flatNumber = get(FLAT_NUMBER),
            floor = get(FLOOR),
            intercom = get(INTERCOM),
            stock = get(STOCK),
            companyName = address.companyName
        )
    }

    /**
     * Latitude and longitude default to null. The area id and country code given here are the same
     * pair that GetDeliveryAddress later passes to getAddress.
     */
    fun toDataModel(
        deliveryAreaId: String,
        deliveryAddress: DeliveryAddress,
        countryIso: String,
        latitude: Double? = null,
        longitude: Double? = null
    ): DeliveryAddressDataModel = DeliveryAddressDataModel(
        deliveryAreaId = deliveryAreaId,
        countryIso = countryIso,
        streetAndHouseNumber = deliveryAddress.streetAndHouseNumber.text,
        postcode = deliveryAddress.postcode?.text,
        city = deliveryAddress.city.text,
        companyName = deliveryAddress.companyName,
        latitude = latitude,
        longitude = longitude,
        extras = with(deliveryAddress) {
            // Pairs with a null value are dropped before toMap, so only filled fields are stored.
            // For example, if door is "2" and every other optional field is null, the map holds
            // just door -> "2".
            listOf(
                USER_ADDRESS_ID to userAddressId, ACCESS_CODE to accessCode, APARTMENT_NAME to apartmentName,
                DOOR to door, ENTRANCE to entrance, FLAT_NUMBER to flatNumber, FLOOR to floor,
                INTERCOM to intercom, STOCK to stock
            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        }
    )

    private companion object {
        const val USER_ADDRESS_ID = "userAddressId"
        const val ACCESS_CODE = "accessCode"
        const val APARTMENT_NAME = "apartmentName"
        const val DOOR = "door"
        const val ENTRANCE = "entrance"
        const val FLAT_NUMBER = "flatNumber"
        const val FLOOR = "floor"
        const val INTERCOM = "intercom"
        const val STOCK = "stock"
    }
}
