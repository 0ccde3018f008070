/*
 * Simple XML model of the resendverification answer, with a single flag.
 */
package com.telvinor.android.repositories.verifyaccount.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** The web service's answer to "resendverification". */
@Root(name = "rv", strict = false)
class ResendVerificationEmailResult : RequestResult() {
    /**
     * An absent ok reads as false.
     */
    @field:Element(name = "ok", required = false) var success: Boolean = false
}
