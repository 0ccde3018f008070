/*
 * Simple XML model of the createaccount answer: undeclared elements are ignored and every declared
 * one may be absent, keeping its initial value.
 */
package com.telvinor.android.repositories.userregistration.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** The web service's answer to "createaccount": the new account. */
@Root(name = "ua", strict = false)
class UserRegistrationResult : RequestResult() {
    @field:Element(name = "id", required = false) var id: String? = null
    @field:Element(name = "fn", required = false) var firstName: String? = null
    @field:Element(name = "ln", required = false) var lastName: String? = null
    /**
     * Unlike the other text fields, email is non-null, so a missing em never yields null.
     */
    @field:Element(name = "em", required = false) var email: String = ""
    @field:Element(name = "tk", required = false) var token: String? = null
    @field:Element(name = "av", required = false) var accountVerified: Boolean = false
}
