/*
 * Simple XML reads the overview leniently: unknown elements are skipped and every element is
 * optional, so a missing one keeps its Kotlin default.
 */
package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Answer of the web service's allowance overview: a notification code and one element per budget.
 */
@Root(name = "allowances", strict = false)
class AllowanceOverviewResult : RequestResult() {
    /**
     * Defaults to NONE's code, 0, when the element is missing.
     */
    @field:Element(name = "notification", required = false)
    var notification = AllowanceNotification.NONE.type

    @field:ElementList(name = "list", entry = "allowance", required = false)
    var allowances: MutableList<AllowanceResult> = mutableListOf()

    @Root(name = "allowance", strict = false)
    class AllowanceResult {
        // The default, 0, matches no AllowanceType, so the mapper turns a missing type into null.
        @field:Element(name = "type", required = false)
        var type = 0

        // BigDecimal keeps decimal text such as 12.50 exact; a missing amount reads as zero.
        @field:Element(name = "balance", required = false)
        var balance: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "limit", required = false)
        var limit: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "available", required = false)
        var isAvailable = false
    }
}
