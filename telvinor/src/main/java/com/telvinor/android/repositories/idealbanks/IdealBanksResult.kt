/*
 * Simple XML model of the bank list reply. It holds the raw bank entries, which callers turn into
 * IdealBank values through mapBanks.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The banks that iDEAL payments can be made with.
 */
@Root(name = "bs", strict = false)
class IdealBanksResult : RequestResult() {
    /**
     * The list is optional and inline, so a reply without any bank entries leaves the empty
     * default list in place.
     */
    @field:ElementList(entry = "bk", inline = true, required = false)
    var banks: MutableList<Bank> = mutableListOf()

    /**
     * Only a mobile-website value of exactly "1" counts as true. "0", the empty default or any
     * other text gives false.
     */
    fun mapBanks() = banks.map { IdealBank(it.id, it.name, it.mobileWebsite == "1") }

    @Root(name = "bk", strict = false)
    class Bank : Serializable {
        @field:Element(name = "ii") var id = ""
        @field:Element(name = "in") var name = ""
        @field:Element(name = "mw", required = false) var mobileWebsite = ""
    }
}
