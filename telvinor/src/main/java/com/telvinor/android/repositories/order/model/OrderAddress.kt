/*
 * Recipient address for an order, filled field by field or through the convenience constructor. It
 * can also hold typed extras (entrance, floor, door). getExtraAddressJSON turns those extras into
 * a small JSON object for Austrian addresses only, looking up each extra through
 * getExtraAddressInfo.
 */
package com.telvinor.android.repositories.order.model

import com.telvinor.android.repositories.cleanup.general.requests.Tools
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo

class OrderAddress {
    var id: String = ""
    var companyName: String = ""
    var type: Int = 1
    var recipientFullName: String? = null
    var street: String? = null
    var streetIncludingNumber: String? = null
    var locationName: String? = null
    var locationId: String? = null
    var postcode: String? = null
    var phone: String? = null
    var recipientEmail: String? = null
    var extraInfo: ArrayList<ExtraAddressInfo>? = null

    constructor() {}

    /**
     * Copies the street into both street fields and the postcode into both locationId and
     * postcode, while the city becomes locationName; id, companyName and type keep the same
     * defaults as the field initialisers.
     */
    constructor(
        username: String, street: String, city: String, postcode: String,
        userPhone: String, userEmail: String
    ) {


        this.id = ""
        this.companyName = ""
        this.type = 1

        this.recipientFullName = username

        this.street = street
        this.streetIncludingNumber = street

        this.locationName = city
        this.locationId = postcode

        this.postcode = postcode

        this.phone = userPhone
        this.recipientEmail = userEmail

        this.id = ""
    }

    /**
     * Returns an empty string unless the country is Austria and at least one of entrance, floor or
     * door is present. Floor is written under the key "stock". Values are escaped, and keys appear
     * in the fixed order entrance, stock, door; for example floor "2" and door "5" give {"stock" :
     * "2","door" : "5"}.
     */
    fun getExtraAddressJSON(countryCode:String): String {
        val json = StringBuffer()
        var elements = ArrayList<String>()

        if (countryCode == Country.COUNTRYCODE_AT)
        {
            val entranceStr = this.getExtraAddressInfo(ExtraAddressInfo.ENTRANCE_TYPE)
            val floorStr = this.getExtraAddressInfo(ExtraAddressInfo.FLOOR_TYPE)
            val doorStr = this.getExtraAddressInfo(ExtraAddressInfo.DOOR_TYPE)
            if (entranceStr != null)
                elements.add("\"entrance\" : \"" + Tools.escapeCharsForJSON(entranceStr) + "\"")
            if (floorStr != null)
                elements.add("\"stock\" : \"" + Tools.escapeCharsForJSON(floorStr) + "\"")
            if(doorStr != null)
                elements.add("\"door\" : \"" + Tools.escapeCharsForJSON(doorStr) + "\"")
        }

        if (elements.size > 0)
        {
            json.append("{")
            var index = 0
            for (element in elements)
            {
                json.append(element)

                // Puts a comma between elements but none after the last, so the object stays valid
                // JSON.
                if (index < elements.size - 1)
                    json.append(",")

                index++
            }
            json.append("}")
        }

        return json.toString()
    }

    /**
     * Returns the value of the first extra whose type matches, or null when the list is null or
     * nothing matches, so only the first of any duplicate types is used.
     */
    private fun getExtraAddressInfo(type:String):String?
    {
        var result:String? = null

        if (extraInfo != null) {
            for (info in extraInfo!!) {
                if (type == info.type) {
                    result = info.value
                    break
                }
            }
        }

        return result
    }
}
