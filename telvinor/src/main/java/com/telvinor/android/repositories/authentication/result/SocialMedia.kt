package com.telvinor.android.repositories.authentication.result

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The outcome of a social login; socialMediaId is a SocialLoginResponseCodes code.
 */
@Root(name = "sm", strict = false)
class SocialMedia : Serializable {
    @field:Element(name = "code", required = false)
    var socialMediaId: Int? = null
}
