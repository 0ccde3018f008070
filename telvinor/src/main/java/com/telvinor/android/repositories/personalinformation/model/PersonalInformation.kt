package com.telvinor.android.repositories.personalinformation.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** The web service's answer to "personalinformation": whether the e-mail gets the newsletter. */
@Root(name = "pi", strict = false)
class PersonalInformation : RequestResult() {
    @field:Element(name = "ns", required = false)
    var isSubscribed: Boolean = false
}
