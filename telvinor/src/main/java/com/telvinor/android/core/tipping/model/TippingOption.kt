package com.telvinor.android.core.tipping.model

import java.math.BigDecimal

// A tip of percentage of the order total; recommended marks the option suggested to the user.
data class TippingOption(val percentage: Int, val amount: BigDecimal, val recommended: Boolean)
