package com.taltedex.acid.config

import java.util.Currency

/**
 * App-wide settings that do not change at run time.
 */
object CoreConfigs {

    /**
     * Prices are in euro, whatever the device locale.
     */
    @JvmField
    val CURRENCY: Currency = Currency.getInstance("EUR")
}
