package com.telvinor.android.repositories.newsletter.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** The web service's answer to "newsletter": whether the e-mail gets the newsletter. */
@Root(name = "nl", strict = false)
class NewsletterSubscriptionResult : RequestResult() {
    @field:Element(name = "ns", required = false)
    var subscribed: Boolean = false
}
