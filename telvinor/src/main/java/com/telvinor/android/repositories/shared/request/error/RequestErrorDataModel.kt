/*
 * Maps an error element of a web-service answer onto fields with the Simple XML framework. Every
 * element is optional and unknown elements are skipped (strict = false), so a partial or extended
 * error still parses. The two nested classes hold the "oe" and "ee" sub-elements, and each one
 * stays null when its element is absent.
 */
package com.telvinor.android.repositories.shared.request.error

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * {@code <er><ec>code</ec><et>message</et><gn/><vs/><oe>order</oe><ee>extra messages</ee></er>}
 */
@Root(name = "er", strict = false)
class RequestErrorDataModel : Serializable {
    /**
     * Stays 0 when "ec" is missing, so a missing code and a code of 0 read the same.
     */
    @field:Element(name = "ec", required = false)
    var errorCode: Int = 0

    @field:Element(name = "et", required = false)
    var message: String? = null

    @field:Element(name = "gn", required = false)
    var generator: String? = null

    @field:Element(name = "vs", required = false)
    var version: String? = null

    /**
     * Filled only when the answer carries an "oe" element; the nested fields are each optional as
     * well.
     */
    @field:Element(name = "oe", required = false)
    var orderExtra: OrderExtra? = null

    @field:Element(name = "ee", required = false)
    var errorExtra: ErrorExtra? = null

    /** The order that already exists, sent with a duplicate-order error. */
    @Root(strict = false)
    class OrderExtra : Serializable {
        @field:Element(name = "on", required = false)
        var orderNumber: String? = null

        @field:Element(name = "ci", required = false)
        var clientId: String? = null

        @field:Element(name = "ac", required = false)
        var adjustClientId: String? = null

        @field:Element(name = "oi", required = false)
        var orderInformation: String? = null

        @field:Element(name = "fu", required = false)
        var foodTrackerUrl: String? = null

        @field:Element(name = "fs", required = false)
        var foodTrackerShareUrl: String? = null
    }

    /**
     * Extra text parts of the error, read from "sm" and "es". Either one may be null.
     */
    @Root(strict = false)
    class ErrorExtra : Serializable {
        @field:Element(name = "sm", required = false)
        var startMessage: String? = null

        @field:Element(name = "es", required = false)
        var endMessage: String? = null
    }
}
