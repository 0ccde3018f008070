/*
 * Simple XML binding for the getuserinfo answer. strict = false lets unknown elements through, and
 * every field is optional, so a missing element keeps the field's default instead of failing the
 * parse.
 */
package com.telvinor.android.repositories.userinfo.fallback

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Answer of the web service's "getuserinfo": the account, its saved addresses and allowances.
 */
@Root(name = "ui", strict = false)
class UserInfoResult : RequestResult() {
    /**
     * A missing text field stays an empty string, so readers need no null checks.
     */
    @field:Element(name = "em", required = false)
    var email: String = ""

    @field:Element(name = "fn", required = false)
    var firstName: String = ""

    @field:Element(name = "ln", required = false)
    var lastName: String = ""

    @field:Element(name = "pn", required = false)
    var phoneNumber: String = ""

    /**
     * Entries are "ad" elements inside an "ads" wrapper; with no wrapper, the list stays empty.
     */
    @field:ElementList(name = "ads", entry = "ad", required = false)
    var addresses: MutableList<Address> = mutableListOf()

    /**
     * Same shape as the addresses: "al" entries inside an "als" wrapper.
     */
    @field:ElementList(name = "als", entry = "al", required = false)
    var allowances: MutableList<Allowance> = mutableListOf()

    /**
     * Most address fields default to null, so a missing postcode or house number reads as null
     * rather than as an empty string.
     */
    @Root(name = "ad", strict = false)
    class Address {
        @field:Element(name = "id", required = false) var id: String = ""
        @field:Element(name = "st", required = false) var street: String = ""
        @field:Element(name = "hn", required = false) var houseNumber: String? = null
        @field:Element(name = "pc", required = false) var postcode: String? = null
        @field:Element(name = "ci", required = false) var city: String = ""
        @field:Element(name = "da", required = false) var deliveryAreaId: String? = null
        @field:Element(name = "dn", required = false) var deliveryAreaName: String? = null
        @field:Element(name = "pn", required = false) var phoneNumber: String? = null
        @field:Element(name = "cn", required = false) var companyName: String? = null
        @field:Element(name = "ex", required = false) var extraInfo: String? = null
    }

    @Root(name = "al", strict = false)
    class Allowance {
        @field:Element(name = "id", required = false) var id: String = ""
        /**
         * Parsed as BigDecimal, so an amount such as 12.50 keeps its exact decimal value; a
         * missing amount reads as zero.
         */
        @field:Element(name = "am", required = false) var amount: BigDecimal = BigDecimal.ZERO
        @field:Element(name = "cn", required = false) var companyName: String? = null
    }
}
