package com.telvinor.android.repositories.tipping

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/** The rules of tipping the courier. */
class Tipping @Inject constructor() {

    /** The percentage of the order amount, rounded to cents. */
    fun calculateTipAmount(percentage: BigDecimal, orderAmount: BigDecimal): BigDecimal =
        orderAmount.multiply(percentage).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)

    fun isEnabledForCountry(country: Country) = country.isDriverTippingEnabled

    /** Delivered orders can get a tip until tipping expires. */
    fun isEnabledForOrder(orderMode: OrderMode, tippingStatus: OrderDetailsTippingStatus) =
        orderMode == OrderMode.DELIVERY && !tippingStatus.expired && !hasTippedForOrder(tippingStatus)

    fun hasTippedForOrder(tippingStatus: OrderDetailsTippingStatus) = tippingStatus.amount.signum() > 0
}
