package com.telvinor.android.repositories.authentication.result

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Set when the login needs the code that was e-mailed to the user; it expires after minutesToExpire.
 */
@Root(name = "tfa", strict = false)
class TwoFactorAuthentication : Serializable {
    @field:Element(name = "emailsent", required = false)
    var emailSent: String? = null

    @field:Element(name = "minutestoexpire", required = false)
    var minutesToExpire: String? = null
}
