package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A postcode or district that a delivery area covers.
 */
@Root(name = "ar", strict = false)
class Area : Serializable {
    @field:Element(name = "id")
    var id = ""

    @field:Element(name = "nm", required = false)
    var name: String? = null
}
