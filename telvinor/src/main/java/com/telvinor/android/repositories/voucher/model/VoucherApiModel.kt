/*
 * Simple XML model of the checkvoucher answer; undeclared elements are ignored and every declared
 * one is optional, so each field starts with a non-null value it keeps when its element is
 * missing.
 */
package com.telvinor.android.repositories.voucher.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The web service's answer to "checkvoucher": type 1 credit, 2 discount; validity
 * "dd-MM-yyyy HH:mm:ss".
 */
@Root(name = "vo", strict = false)
class VoucherApiModel : RequestResult() {
    @field:Element(name = "vid", required = false) var code: String = ""
    /**
     * A missing vtp leaves type 1, the credit kind per the class comment.
     */
    @field:Element(name = "vtp", required = false) var type: Int = 1
    @field:Element(name = "vnm", required = false) var name: String = ""
    @field:Element(name = "vdn", required = false) var description: String = ""
    /**
     * Kept as text; the mapper parses it and gives a null date when it doesn't fit the pattern,
     * including when vsd is missing.
     */
    @field:Element(name = "vsd", required = false) var startTime: String = ""
    @field:Element(name = "ved", required = false) var endTime: String = ""
    @field:Element(name = "vda", required = false) var amount: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "vdp", required = false) var percentage: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "vma", required = false) var minimumOrderValue: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "vpr", required = false) var sizeId: String = ""
    @field:Element(name = "vcr", required = false) var currentCredit: BigDecimal = BigDecimal.ZERO
    @field:Element(name = "vca", required = false) var initialCredit: BigDecimal = BigDecimal.ZERO
}
