package com.telvinor.android.repositories.impressum

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A restaurant's legal notice; the colophon holds placeholders such as [email] that the screen fills.
 */
@Root(name = "impressum", strict = false)
class Impressum : RequestResult() {
    @field:Element(name = "colophon", required = false)
    var colophon: String? = null
}
