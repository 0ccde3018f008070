package com.telvinor.android.tipping

import java.math.BigDecimal

/** What the Google Pay sheet of a tip needs: who is paid, in which country, and how much. */
data class GooglePayData(
    val countryInternalCode: String,
    val countryIsoCode: String,
    val currencyAmount: BigDecimal,
    val currencyCode: String,
    val platformName: String
)
