package com.telvinor.android.repositories.config.country

import java.math.BigDecimal

/**
 * The amounts the restaurant list can be filtered by.
 */
data class FilterConfiguration(val minimumOrderAmount: List<BigDecimal>, val deliveryCosts: List<BigDecimal>)
