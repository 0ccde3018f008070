/*
 * Maps the emergency part of a web service XML answer: an exit flag, a download link, and
 * per-language titles, messages and button texts.
 */
package com.telvinor.android.repositories.shared.request.error

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementMap
import org.simpleframework.xml.Root

/**
 * {@code <em><ex>1</ex><dl>link</dl><extras><titles><t lang="en">..</t></titles><messages/><buttons/></extras></em>}
 */
@Root(name = "emergency", strict = false)
class EmergencyMessageLegacy : Serializable {
    /**
     * Stays 0 when ex is absent.
     */
    @field:Element(name = "ex", required = false)
    var emergencyExit: Int = 0

    @field:Element(name = "dl", required = false)
    var downloadLink: String? = null

    @field:Element(name = "extras", required = false)
    var extras: Extras? = null

    /**
     * Only the value 1 counts as an exit, so 0, 2 or a missing ex all give false.
     */
    val isEmergencyExit: Boolean
        get() = emergencyExit == 1

    @Root(strict = false)
    class Extras : Serializable {
        /**
         * Each t element becomes one entry keyed by its lang attribute, for example "en" mapping
         * to its text. A missing titles element leaves the map null.
         */
        @field:ElementMap(name = "titles", entry = "t", key = "lang", attribute = true, required = false)
        var titleLocalizedTranslation: HashMap<String, String>? = null

        @field:ElementMap(name = "messages", entry = "t", key = "lang", attribute = true, required = false)
        var messageLocalizedTranslation: HashMap<String, String>? = null

        @field:ElementMap(name = "buttons", entry = "t", key = "lang", attribute = true, required = false)
        var buttonLocalizedTranslation: HashMap<String, String>? = null
    }
}
