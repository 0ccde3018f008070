package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The web addresses of the legal pages; urls is keyed by the LegalInfoType type as text.
 */
@Root(name = "gu", strict = false)
class LegalUrls : RequestResult() {
    @field:ElementList(name = "urls", entry = "it", required = false)
    var items: MutableList<Item> = mutableListOf()

    val urls: Map<String, String>
        get() = items.associate { it.type to it.url }

    @Root(name = "it", strict = false)
    class Item : Serializable {
        @field:Element(name = "typ") var type = ""
        @field:Element(name = "url") var url = ""
    }
}
