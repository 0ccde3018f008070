/*
 * Holds one voucher element read from XML by Simple XML, mapping short element names to
 * properties; unknown elements are ignored because strict is false. Every element except the two
 * credit values is optional and keeps its default when absent. The type and the start and end
 * times stay raw and are converted only when their getters are read.
 */
package com.telvinor.android.repositories.voucher.fallback

import com.telvinor.android.repositories.enums.VoucherType
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "vo", strict = false)
class VoucherLegacy : RequestResult() {
    @field:Element(name = "vid", required = false)
    var code = ""

    @field:Element(name = "vtp", required = false)
    internal var typeData = 1

    // Always derived from the raw type value; the stored value is never read
    var type: VoucherType = VoucherType.CREDIT
        get() = VoucherType.getValue(typeData)

    @field:Element(name = "vnm", required = false)
    var name = ""

    @field:Element(name = "vdn", required = false)
    var description = ""

    @field:Element(name = "vsd", required = false)
    internal var startTimeData = ""

    @field:Element(name = "ved", required = false)
    internal var endTimeData = ""

    @field:Element(name = "vda", required = false)
    var amount: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "vdp", required = false)
    var percentage: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "vma", required = false)
    var minimumOrderValue: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "vpr", required = false)
    var sizeId = ""

    /**
     * Unlike the others, vcr and vca are required, so a record missing either one fails to
     * deserialize.
     */
    @field:Element(name = "vcr")
    var currentCredit: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "vca")
    var initialCredit: BigDecimal = BigDecimal.ZERO

    val startTime: Calendar
        @Throws(ParseException::class)
        get() = parseTime(startTimeData)

    val endTime: Calendar
        @Throws(ParseException::class)
        get() = parseTime(endTimeData)

    @Throws(ParseException::class)
    private fun parseTime(time: String): Calendar {
        // Reads day-month-year text with 24-hour time in the default time zone; text that does not
        // match makes parse throw ParseException, which both time getters pass on.
        val startTimeFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        val startTime: Date = startTimeFormat.parse(time)
        calendar.timeInMillis = startTime.time
        return calendar
    }
}
