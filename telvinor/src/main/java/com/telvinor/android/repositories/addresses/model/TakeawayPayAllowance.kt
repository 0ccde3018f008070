package com.telvinor.android.repositories.addresses.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * An allowance an employer gives the user through the pay wallet.
 */
data class TakeawayPayAllowance(val id: String, val amount: BigDecimal, val companyName: String?) : Serializable
