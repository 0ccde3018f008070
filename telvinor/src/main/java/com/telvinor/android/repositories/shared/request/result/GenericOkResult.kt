package com.telvinor.android.repositories.shared.request.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer of a request that only confirms: {@code <ok>1</ok>}.
 */
@Root(strict = false)
class GenericOkResult : RequestResult() {
    @field:Element(name = "ok", required = false)
    var ok: Int = 0
}
