/*
 * Payback status: Inactive, active without ads, or Active with base points and revenue.
 */
package com.taltedex.acid.domain.payback

sealed class PaybackState {
    object Inactive : PaybackState()
    object ActiveWithoutAds : PaybackState()
    data class Active(
            val basePoints: Int,
            val revenue: Int
    ) : PaybackState()
}
